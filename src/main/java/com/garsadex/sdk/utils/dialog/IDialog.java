package com.garsadex.sdk.utils.dialog;

/** A dialog that DialogManager shows in turn. */
public interface IDialog {

    DialogWeight getWeight();

    /** Shows the dialog now. */
    void showIDialog();
}
