/*
 * Edits the editor, author, genre and need-pay fields of a draft against the
 * EditComposeDraftViewModel that its host activity scopes. Editors, authors and genre are each
 * chosen on a separate screen opened with its own request code. onActivityResult decodes each
 * result and hands it to the matching update method of the view model. The attribute LiveData
 * observer redraws the name lists and the switch whenever an attribute is published. Lists travel
 * as Gson JSON under the keys Staffs and Contacts, both ways.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.databinding.EditFragmentComposeFaGaoDanBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeAttrSingleChoiceFragment;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.choose_author.EditComposeAuthorChooseFragment;
import com.calbedor.mediacloud.edit.compose.choose_editor.EditComposeEditorChooseFragment;
import com.calbedor.mediacloud.edit.compose.entity.Staff;

import java.util.List;

public class EditComposeFaGaoDanFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeFaGaoDanBinding> {

    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    protected void observeLiveData() {
        // A null attribute leaves the views as they are.
        this.viewModel.getAttributeLiveData().observe(this, composeAttribute -> {
            if (composeAttribute == null) {
                return;
            }

            StringBuilder spreadSitesBuilder = new StringBuilder();
            // Names are joined with a full-width semicolon and the trailing one is cut, e.g. A and
            // B give A；B; a null or empty list gives empty text.
            if (composeAttribute.getEditor() != null && composeAttribute.getEditor().size() > 0) {
                for (Staff spreadSite : composeAttribute.getEditor()) {
                    spreadSitesBuilder.append(spreadSite.getName());
                    spreadSitesBuilder.append("；");
                }
                spreadSitesBuilder.deleteCharAt(spreadSitesBuilder.length() - 1);
            }
            getBinding().tvEditor.setText(spreadSitesBuilder.toString());

            StringBuilder authorBuilder = new StringBuilder();
            if (composeAttribute.getAuthor() != null && composeAttribute.getAuthor().size() > 0) {
                for (Staff author : composeAttribute.getAuthor()) {
                    authorBuilder.append(author.getName());
                    authorBuilder.append("；");
                }
                authorBuilder.deleteCharAt(authorBuilder.length() - 1);
            }
            getBinding().tvAuthor.setText(authorBuilder.toString());
            // Reads the need-pay flag from getAttribute() rather than from the emitted value. If
            // the flag differs from the switch, setChecked fires the listener set in
            // onViewCreated, which writes the same value back through updateIsNeedPay.
            getBinding().swNeedPay.setChecked(viewModel.getAttribute().isNeedPay());
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);

        getBinding().swNeedPay.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.updateIsNeedPay(isChecked));
    }

    /**
     * These request codes tell the three chooser results apart in onActivityResult, so they must
     * stay distinct.
     */
    private static final int REQUEST_EDIT_COMPOSE_AUTHOR = 1001;
    private static final int REQUEST_EDIT_COMPOSE_EDITOR = 1000;
    private static final int REQUEST_EDIT_COMPOSE_DRAFT_GENRE = 1003;

    public void onChooseAuthor(View view) {
        Bundle data = new Bundle();
        // The current authors go out as Staff JSON under Staffs, the same key read back from
        // ResultBundle for REQUEST_EDIT_COMPOSE_AUTHOR.
        data.putString(Staff.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getAttribute().getAuthor()));
        WrapperActivity.go(this, EditComposeAuthorChooseFragment.class.getName(), data, REQUEST_EDIT_COMPOSE_AUTHOR, true);
    }

    public void onChooseEditor(View view) {
        Bundle data = new Bundle();
        // Editors are converted to Contact objects first, because this exchange uses Contact JSON
        // under Contacts both ways; the returned Contacts go to updateEditors.
        data.putString(Contact.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.convertStaffToContact(viewModel.getAttribute().getEditor())));
        WrapperActivity.go(this, EditComposeEditorChooseFragment.class.getName(), data, REQUEST_EDIT_COMPOSE_EDITOR, false);
    }


    public void onChooseDraftGenre(View view) {
        // Passes the title, the genre option array and the currently selected genre.
        EditComposeAttrSingleChoiceFragment.toSelect(this,
                REQUEST_EDIT_COMPOSE_DRAFT_GENRE,
                "选择体裁",
                DraftAttribute.sDraftGenreArr,
                viewModel.getAttribute().getSelectedGenre());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a missing Intent changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_EDIT_COMPOSE_EDITOR:
                    Bundle bundle = data.getBundleExtra("ResultBundle");
                    // Without a ResultBundle the editors stay unchanged.
                    if (bundle != null) {
                        List<Contact> editors = GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName() + "s"),
                                                                   new TypeToken<List<Contact>>() {}.getType());
                        viewModel.updateEditors(editors);
                    }
                    break;
                case REQUEST_EDIT_COMPOSE_AUTHOR:
                    bundle = data.getBundleExtra("ResultBundle");
                    if (bundle != null) {
                        List<Staff> authors = GsonUtils.fromJson(bundle.getString(Staff.class.getSimpleName() + "s"),
                                                                 new TypeToken<List<Staff>>() {}.getType());
                        viewModel.updateAuthors(authors);
                    }
                    break;
                case REQUEST_EDIT_COMPOSE_DRAFT_GENRE:
                    String selectedGenre = EditComposeAttrSingleChoiceFragment.getResultData(data);
                    // A null or empty genre keeps the current one.
                    if (!TextUtils.isEmpty(selectedGenre)) {
                        viewModel.updateGenre(selectedGenre);
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_fa_gao_dan;
    }

}
