/*
 * Opens a TitledScreen twice, first under the packaged settings and then with CHANNEL switched to
 * "shisan". It checks that only the second screen connects LenovoMdm and leaves the HatService
 * device with the camera taken over and on. loadSettings rewrites a single property of the
 * packaged file, and restoreSettings undoes both the connection and the settings after the test.
 */
package com.almevel.base.lenvomdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.almevel.base.base.TitledScreen;
import com.almevel.base.util.PropertiesUtil;
import com.almevel.yuejuan.host.HatService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.Properties;

/** A screen of the "shisan" classrooms hands the camera over to the Lenovo Hat service. */
@RunWith(RobolectricTestRunner.class)
public class LenovoMdmTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void loadSettings(String channel) throws Exception {
        Properties settings = new Properties();
        // Starting from the packaged settings means only CHANNEL differs.
        try (InputStream in = app.getAssets().open("mumu.properties")) {
            settings.load(in);
        }
        settings.setProperty("CHANNEL", channel);
        PropertiesUtil.loadFile(settings);
    }

    @After
    public void restoreSettings() {
        // Disconnects and reloads the packaged settings, so later tests see the default channel.
        LenovoMdm.getLenovoMdm().destroy();
        PropertiesUtil.readProperties(app);
    }

    @Test
    public void screenHandsTheCameraOverOnlyWhenTheClassFlagHolds() throws Exception {
        Robolectric.buildActivity(TitledScreen.class).setup();
        ShadowLooper.idleMainLooper();
        // Under the packaged channel, the screen sends the device no command.
        assertEquals(0, HatService.device().lastCommand());

        loadSettings("shisan");
        Robolectric.buildActivity(TitledScreen.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(LenovoMdm.getLenovoMdm().isConnected());
        // The switched channel makes the screen connect and leaves this value as the device's last
        // command.
        assertEquals(3024, HatService.device().lastCommand());
        assertTrue(HatService.device().cameraTakenOver());
        assertTrue(HatService.device().cameraOn());
    }
}
