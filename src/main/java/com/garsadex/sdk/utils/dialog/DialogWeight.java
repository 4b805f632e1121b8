package com.garsadex.sdk.utils.dialog;

/** How urgent a dialog is: a heavier dialog goes before lighter ones that wait. */
public enum DialogWeight {
    LOW,
    MEDIA,
    HIGH
}
