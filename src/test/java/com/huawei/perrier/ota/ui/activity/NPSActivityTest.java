package com.huawei.perrier.ota.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.AppGlobals;
import cafebabe.NpsRequester;
import cafebabe.ServerUrls;

import com.google.gson.Gson;
import com.huawei.perrier.R;
import com.huawei.perrier.nps.ui.NpsAdapter;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job F-11: the satisfaction survey page closes when the survey host is unknown; a loaded survey
 * shows one row per question plus the Submit row, and Submit stays off until every required
 * question is answered. (Loading and submitting over HTTPS stop earlier: see the report, missing
 * trust store asset.)
 */
@RunWith(RobolectricTestRunner.class)
public class NPSActivityTest {
    @Test
    public void closesWithoutSurveyHost() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        ServerUrls.apiBaseUrl = null;
        NPSActivity activity = Robolectric.buildActivity(NPSActivity.class).setup().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void surveyRowsAndSubmitFollowRequiredAnswers() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        NPSActivity activity = Robolectric.buildActivity(NPSActivity.class).setup().get();
        NpsRequester.npsBean = new Gson().fromJson("{\"surveyID\":\"s1\",\"surveyContent\":{\"questions\":["
            + "{\"id\":\"q1\",\"question\":\"Why?\",\"type\":\"essay\",\"required\":\"false\"},"
            + "{\"id\":\"q2\",\"question\":\"Which?\",\"type\":\"option\",\"required\":\"true\","
            + "\"options\":[{\"name\":\"A\"},{\"name\":\"B\"}]}]}}", NpsBean.class);
        new NpsLoadCallback(activity).onSuccess();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1080, 10000);
        View submit = activity.recyclerView.findViewById(R.id.nps_commit);
        assertFalse(submit.isEnabled());
        ((NpsAdapter) activity.recyclerView.getAdapter()).onAnswerSubmitted("q2", new NpsSubmitBean.AnswerBean());
        assertTrue(submit.isEnabled());
        NpsRequester.npsBean = null;
        NpsRequester.questionList = null;
    }

    @Test
    public void rowBuiltOutOfOrderShowsItsOwnQuestion() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NpsBean bean = new Gson().fromJson("{\"surveyContent\":{\"questions\":["
            + "{\"id\":\"q1\",\"question\":\"First?\",\"type\":\"essay\",\"required\":\"false\"},"
            + "{\"id\":\"q2\",\"question\":\"Second?\",\"type\":\"essay\",\"required\":\"false\"}]}}",
            NpsBean.class);
        NpsAdapter adapter = new NpsAdapter(bean.getSurveyContent().getQuestions(), activity.getLayoutInflater(),
            activity, null);
        // As when the list is scrolled back and the second row's holder is built before any other.
        View row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(1)).itemView;
        assertEquals("Second?", ((TextView) row.findViewById(R.id.nps_title_tv)).getText().toString());
    }
}
