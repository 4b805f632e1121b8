/*
 * Declares an empty Serializable class with no fields, so instances carry no data.
 */
package com.calbedor.mediacloud.edit.operation.same;

import java.io.Serializable;

public class BELONGCHANNELDBDTO implements Serializable {
}
