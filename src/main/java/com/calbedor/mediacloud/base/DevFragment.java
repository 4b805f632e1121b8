/*
 * Debug screen whose text view, on each tap, switches the app skin between two skin keys through
 * SkinHelper.
 */
package com.calbedor.mediacloud.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbedor.library.skin.SkinHelper;
import com.calbedor.mediacloud.R;

public class DevFragment extends Fragment {
    public DevFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.base_fragment_dev, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_dev = view.findViewById(R.id.tv_dev);
        tv_dev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the currently active skin key from the shared skin view model.
                String skinAddr = SkinHelper.getSkinViewModel().getSkin().getValue();
                // Only "___" switches to "_night"; any other key, including "_night", switches
                // back to "___".
                if (skinAddr.equals("___")) {
                    SkinHelper.changeSkin("_night");
                } else {
                    SkinHelper.changeSkin("___");
                }
            }
        });
    }

}
