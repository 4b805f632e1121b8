/*
 * Inflates the channel item layout into a plain activity and wraps the root in the generated
 * binding implementation with no binding component. A ReportChannel is then set, and its name and
 * other-info values show in the two views after executePendingBindings. Typing into the other-info
 * field must write the text straight back to the channel, which shows that the field's two-way
 * binding reaches setOtherInfo.
 */
package com.calbedor.mediacloud.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A binding on screen shows its variable, and its two-way field writes typed text back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReportItemComposeChannelBindingImplTest {

    @Test
    public void showsChannelAndWritesTypedTextBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.report_item_compose_channel, null);
        activity.setContentView(root);
        // the way the app's mapper makes it for this layout
        ReportItemComposeChannelBindingImpl binding = new ReportItemComposeChannelBindingImpl(null, root);

        ReportChannel channel = new ReportChannel();
        channel.setNAME("网站");
        channel.setOtherInfo("首页");
        binding.setChannel(channel);
        // Bindings are applied lazily, so this forces them now and the views can be read on the
        // same thread.
        binding.executePendingBindings();
        assertEquals("网站", binding.tvChannelName.getText().toString());
        assertEquals("首页", binding.etOther.getText().toString());

        binding.etOther.setText("头条");
        // No executePendingBindings is needed here: the two-way binding writes to the channel
        // during setText, as this assert right after it shows.
        assertEquals("头条", channel.getOtherInfo());
    }
}
