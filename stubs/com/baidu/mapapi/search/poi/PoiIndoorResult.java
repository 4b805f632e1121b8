// Stand-in for the Baidu map SDK's PoiIndoorResult (detail/indoor searches are not asked for by the app).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
