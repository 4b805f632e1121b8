package com.calbedor.library.skin;

import androidx.lifecycle.MutableLiveData;

/**
 * The current skin: the suffix of the skin shown before a change and of the one shown now, and
 * the skin as LiveData so screens can follow a change.
 */
public class SkinViewModel {

    public String oldSuffix;
    public String newSuffix;
    private final MutableLiveData<String> skin = new MutableLiveData<>();

    public MutableLiveData<String> getSkin() {
        return skin;
    }
}
