// Stand-in for the Baidu map SDK's PoiDetailSearchResult (detail/indoor searches are not asked for by the app).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
