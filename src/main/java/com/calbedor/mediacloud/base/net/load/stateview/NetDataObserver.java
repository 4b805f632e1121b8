/*
 * LiveData observer type for INetResult values, whose onChanged has an empty body.
 */
package com.calbedor.mediacloud.base.net.load.stateview;

import androidx.lifecycle.Observer;

import com.calbedor.mediacloud.base.net.util.INetResult;

public class NetDataObserver<T> implements Observer<INetResult<T>>{
    @Override
    public void onChanged(INetResult<T> tiNetResult) {

    }
}
