package com.calbedor.mediacloud.edit.sign.entity;

import com.calbedor.mediacloud.edit.operation.result.OperationResult;

/**
 * Reply of a sign, publish or paper action: ISSUCCESS plus one report per document, as for any
 * other draft operation.
 */
public class SignResult extends OperationResult {
}
