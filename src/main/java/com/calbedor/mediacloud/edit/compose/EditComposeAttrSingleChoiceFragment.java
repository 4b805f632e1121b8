/*
 * Full-screen single-choice list opened inside a WrapperActivity: a caller launches it with a
 * title, the options and the current choice, and later reads back the chosen value from the result
 * Intent. Arguments are unpacked in onViewCreated, the list adapter reports a tap, and the
 * fragment stores it and asks the host activity to finish. A delegate registered with the host
 * builds the result bundle from the selected field at finish time, so selection must happen before
 * onFinish for the new value to be returned.
 */
package com.calbedor.mediacloud.edit.compose;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeAttrSingleChoiceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditComposeAttrSingleChoiceFragment extends BaseFragment {

    /**
     * Keys are private, so callers pass data only through toSelect and read results only through
     * getResultData.
     */
    private static final String RESULT_DATA = "result_data";
    private static final String KEY_ARG_DATAS = "key_arg_datas";
    private static final String KEY_ARG_SELECTED_DATA = "key_arg_selected_data";
    private static final String KEY_ARG_TITLE = "key_arg_title";

    private List<String> datas;
    private String selected;
    private String title;
    private EditComposeAttrSingleChoiceListAdapter adapter;


    /**
     * The options array is copied into an ArrayList because the Bundle stores string lists only in
     * that form; requestCode is passed through so the result reaches the calling fragment.
     */
    public static void toSelect(Fragment fragment, int requestCode, String title, String[] datas, String selected) {
        ArrayList<String> datasList = new ArrayList<>();
        for (String data : datas) {
            datasList.add(data);
        }
        Bundle args = new Bundle();
        args.putString(KEY_ARG_TITLE, title);
        args.putString(KEY_ARG_SELECTED_DATA, selected);
        args.putStringArrayList(KEY_ARG_DATAS, datasList);
        WrapperActivity.go(fragment, EditComposeAttrSingleChoiceFragment.class.getName(), args, requestCode, true);
    }

    /**
     * Returns null when the Intent, its "ResultBundle" extra, or the stored value is absent, for
     * example after the user leaves with nothing chosen.
     */
    public static String getResultData(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("ResultBundle");
            if (bundle != null) {
                return bundle.getString(RESULT_DATA);
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_fragment_compose_attr_single_choice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            datas = getArguments().getStringArrayList(KEY_ARG_DATAS);
            selected = getArguments().getString(KEY_ARG_SELECTED_DATA);
            title = getArguments().getString(KEY_ARG_TITLE);
        }
        // Without options there is nothing to show, so the host activity is closed and no views or
        // result delegate are set up.
        if (datas == null) {
            getActivity().finish();
            return;
        }
        initView(view);
        initResultDelegate();
    }

    private void initView(View parentView) {
        RecyclerView recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter = new EditComposeAttrSingleChoiceListAdapter(datas, selected));
        // The field is updated before onFinish so that the delegate's bundle, built when
        // finishing, already holds the tapped value.
        adapter.setOnItemSelectedListener(data -> {
            this.selected = data;

            if(getActivity() instanceof WrapperActivity){
                WrapperActivity wrapperActivity = (WrapperActivity) getActivity();
                wrapperActivity.onFinish(true);
            }
        });
        TextView tvStart = parentView.findViewById(R.id.tv_start);
        tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        // Back goes through the activity's normal back handling rather than onFinish, so it is not
        // a deliberate selection.
        tvStart.setOnClickListener(v -> {
            if(getActivity() instanceof WrapperActivity){
                ((WrapperActivity)getActivity()).onBackPressed();
            }
        });
        TextView tvTitle = parentView.findViewById(R.id.tv_center);
        tvTitle.setText(title);
    }

    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            WrapperActivity wrapperActivity = (WrapperActivity) getActivity();
            // The lambda calls getFinishBundle each time it runs, so it returns the selection
            // current at that moment, not the one present at registration.
            wrapperActivity.setDelegate(() -> getFinishBundle());
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // If nothing was tapped, this still carries the preselected value passed in the arguments,
        // which may be null.
        bundle.putString(RESULT_DATA, selected);
        return bundle;
    }
}
