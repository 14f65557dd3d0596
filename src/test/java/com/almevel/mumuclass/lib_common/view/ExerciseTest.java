/*
 * Builds ExserciseBodyView in a HostScreen from question JSON parsed by Gson, idles the main
 * looper, then reads the views it filled. The first test follows one choice question through its
 * options, answer and attachment, an analysis dialog whose picture opens on tap, and the
 * wrong-students dialog. The second test checks how the right answer is shown for each filterType,
 * for answer cards, and for a question with nothing to list.
 */
package com.almevel.mumuclass.lib_common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almevel.base.bean.ResQuestionListBean;
import com.almevel.mumuclass.lib_common.R;
import com.almevel.yuejuan.host.Host;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * ExserciseBodyView showing questions as the platform sends them (JSON read with Gson), in a
 * screen of the app, with its analysis and wrong-students dialogs; and the right answer by type.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
    private Activity activity;

    @Before
    public void setUp() {
        // The AppCompat theme HostScreen sets is in place before any view or dialog is built.
        activity = Robolectric.buildActivity(HostScreen.class).setup().get();
    }

    private ExserciseBodyView show(String json) {
        ExserciseBodyView view = new ExserciseBodyView(activity);
        activity.setContentView(view);
        // Every single quote becomes a double quote, so the test JSON needs no escapes but may
        // hold no apostrophe. The \\' in the analysis becomes \", a quote escaped inside the JSON
        // string.
        view.init(new Gson().fromJson(json.replace('\'', '"'), ResQuestionListBean.class));
        // Runs the work init() queued on the main thread, so the views are filled before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAChoiceQuestionWithItsAnalysisAndWrongStudents() throws Exception {
        File picture = File.createTempFile("analysis", ".png");
        // A 40 by 30 picture on disk, named in the analysis html's img src; its size comes back as
        // the image span's bounds.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        ExserciseBodyView view = show("{'questionNum':'3','filterType':'QT001','filterTypeName':'单选题','scoreTotal':5,"
                + "'content':'2x+1=5，x=？','answer':['B'],'position':1,"
                + "'choiceList':[{'option':'A','value':'1'},{'option':'B','value':'2'},{'option':'C','value':'<b>3</b>'}],"
                + "'attachments':[{'fileName':'听力.mp3','url':'http://127.0.0.1:" + Host.PLATFORM_PORT + "/files/listen.mp3'}],"
                + "'analysis':'<p>移项得 2x=4<img src=\\'" + picture.getAbsolutePath() + "\\'></p>',"
                + "'knowledgeNames':['一元一次方程','移项'],"
                + "'wrongStudents':[{'studentName':'张三'},{'studentName':'李四'}]}");

        // Number, type name and score come from questionNum, filterTypeName and scoreTotal.
        assertEquals("3、单选题 （本题5分）", view.exerciseTypeTv.getText().toString());
        assertTrue(shadowOf(view.exerciseContentWebview).getLastLoadDataWithBaseURL().data.contains("2x+1=5，x=？"));
        assertEquals(3, view.selectLayout.getChildCount());
        CheckBox b = view.selectLayout.getChildAt(1).findViewById(R.id.select_checkbox);
        assertEquals("B:", b.getText().toString());
        // B is checked because answer holds B; the other options stay unchecked.
        assertTrue(b.isChecked());
        assertFalse(((CheckBox) view.selectLayout.getChildAt(0).findViewById(R.id.select_checkbox)).isChecked());
        // Option C's value <b>3</b> shows as a plain 3.
        assertEquals("3", text(view.selectLayout.getChildAt(2), R.id.answer_content));
        assertEquals("B", view.exerciseAnswerTv.getText().toString());
        assertEquals(1, view.attachLayout.getChildCount());
        // The attachment player is shown without its delete control.
        assertEquals(View.GONE, ((Mp3Player) view.attachLayout.getChildAt(0)).deleteAnswer.getVisibility());

        view.exerciseAnalysisBtn.performClick();
        Dialog analysis = ShadowDialog.getLatestDialog();
        assertTrue(analysis instanceof ExerciseAnisysDialog);
        assertEquals("一元一次方程、移项", text(analysis.getWindow().getDecorView(), R.id.point_tv));
        TextView html = analysis.findViewById(R.id.cotent_html);
        // The picture loads in the background; the wait ends once the first ImageSpan's drawable
        // has the picture's width of 40.
        assertTrue(Host.await(() -> ((Spanned) html.getText()).getSpans(0, html.length(), ImageSpan.class)[0]
                .getDrawable().getBounds().width() == 40, 5000));
        Spanned shown = (Spanned) html.getText();
        assertTrue(shown.toString().startsWith("移项得 2x=4"));
        assertEquals(new Rect(0, 0, 40, 30), shown.getSpans(0, shown.length(), ImageSpan.class)[0].getDrawable().getBounds());
        // a tap on the picture opens it
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(html);
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo != analysis && photo.isShowing());
        photo.dismiss();
        analysis.findViewById(R.id.close_btn).performClick();
        assertFalse(analysis.isShowing());

        // The count 2 is the number of wrongStudents entries.
        assertEquals("错误人数2", view.exerciseErrorCountBtn.getText().toString());
        view.exerciseErrorCountBtn.performClick();
        Dialog students = ShadowDialog.getLatestDialog();
        assertTrue(students instanceof PublicStudentDialog);
        assertEquals("错误人数 2", text(students.getWindow().getDecorView(), R.id.title_tv));
        // Names are run together with spaces, a trailing space included.
        assertEquals("张三  李四 ", text(students.getWindow().getDecorView(), R.id.text_content));
        students.findViewById(R.id.close_btn).performClick();
        assertFalse(students.isShowing());
    }

    @Test
    public void rightAnswerByType() {
        // Several choices are joined by a comma.
        assertEquals("A,C", show("{'filterType':'QT002','answer':['A','C']}").exerciseAnswerTv.getText().toString());
        // For QT004 the answer 0 reads as 错误 and 1 as 正确.
        assertEquals("错误", show("{'filterType':'QT004','answer':['0']}").exerciseAnswerTv.getText().toString());
        assertEquals("正确", show("{'filterType':'QT004','answer':['1']}").exerciseAnswerTv.getText().toString());
        // Html tags are dropped; trim() ignores any surrounding whitespace.
        assertEquals("鲁迅", show("{'filterType':'QT006','answer':['<p>鲁迅</p>']}").exerciseAnswerTv.getText().toString().trim());
        assertEquals("", show("{'filterType':'QT008','answer':['x']}").exerciseAnswerTv.getText().toString());

        // blanks: one numbered row each, the number left out for a single blank
        ExserciseBodyView blanks = show("{'filterType':'QT003','answer':['x=1','y=2']}");
        // Blanks are listed as rows in rightAnswerLayout instead of in the single answer text.
        assertEquals(View.GONE, blanks.exerciseAnswerTv.getVisibility());
        assertEquals(2, blanks.rightAnswerLayout.getChildCount());
        assertEquals("2", text(blanks.rightAnswerLayout.getChildAt(1), R.id.number));
        assertEquals("y=2", text(blanks.rightAnswerLayout.getChildAt(1), R.id.answer_my));
        LinearLayout single = show("{'filterType':'QT007','answer':['见课本']}").rightAnswerLayout;
        assertEquals(1, single.getChildCount());
        // With one row, its number is hidden.
        assertEquals(View.GONE, single.getChildAt(0).findViewById(R.id.number).getVisibility());

        // answer cards: the answer is a picture, or "暂无" without one
        String picture = new File("stubs/data/files/board1.png").getAbsolutePath();
        for (String type : new String[]{"QT005", "QT007"}) {
            ExserciseBodyView card = show("{'filterType':'" + type + "','isCard':true,'answer':['" + picture + "']}");
            // The type is the assertion message, so a failure names the type that broke.
            assertEquals(type, View.GONE, card.exerciseAnswerTv.getVisibility());
            assertEquals(type, View.VISIBLE, card.cardSubjectAnswerImg.getVisibility());
            ExserciseBodyView none = show("{'filterType':'" + type + "','isCard':true,'answer':[]}");
            assertEquals(type, "暂无", none.exerciseAnswerTv.getText().toString());
            assertEquals(type, View.GONE, none.cardSubjectAnswerImg.getVisibility());
        }

        // nothing to list: no options, no attachments, and no wrong students to open
        ExserciseBodyView bare = show("{'filterType':'QT004','answer':['1']}");
        assertEquals(View.GONE, bare.selectLayout.getVisibility());
        assertEquals(View.GONE, bare.attachLayout.getVisibility());
        // With no wrong students, the count button gets no click listener.
        assertFalse(bare.exerciseErrorCountBtn.hasOnClickListeners());
    }
}
