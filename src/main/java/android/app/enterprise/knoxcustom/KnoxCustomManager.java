package android.app.enterprise.knoxcustom;

import android.app.enterprise.ContextInfo;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemProperties;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;

/**
 * KnoxCustomManager
 *
 * Provides APIs that enable customers to apply settings on device.
 *
 * Use getInstance() to retrieve the handler for calling APIs.
 */
public class KnoxCustomManager {

    private static final String TAG = "KnoxCustomManager";

    /**
     * SDK levels this manager can report. Nothing in this class compares the constants by ordinal;
     * the version text comes from each name.
     */
    public enum KnoxCustomSdkVersion {
        KNOX_CUSTOM_SDK_VERSION_1, KNOX_CUSTOM_SDK_VERSION_2, KNOX_CUSTOM_SDK_VERSION_2_4;

        /**
         * Builds a dotted three-part version string from the constant's name alone, e.g. "2.4.0"
         * for KNOX_CUSTOM_SDK_VERSION_2_4. Renaming a constant therefore changes the version it
         * reports.
         */
        public String getKnoxCustomInternalSdkVer() {
            String ver = this.toString();
            String sdkVer = "N/A";

            // Every constant in this enum carries the prefix, so "N/A" is only reached for a
            // constant added without it. That text still goes through the padding below and would
            // come out as "N/A.0.0".
            if (ver.startsWith("KNOX_CUSTOM_SDK_VERSION")) {
                // Strips the enum prefix and the underscore after it, then turns the remaining
                // underscores into dots. KNOX_CUSTOM_SDK_VERSION_2_4 leaves "2_4", which becomes
                // "2.4". KNOX_CUSTOM_SDK_VERSION_1 leaves "1".
                sdkVer = ver.substring("KNOX_CUSTOM_SDK_VERSION".length()+1).replace('_', '.');
            }

            // Counts the dots already in the string by scanning its bytes; 0x2e is the ASCII code
            // of '.'. The count decides how many ".0" parts the loop below appends.
            int count = 0;
            for (byte b:sdkVer.getBytes()) {
                if (b == (byte)0x2e) {
                    count++;
                }
            }

            // Pad to a three-part version such as "2.4.0"
            while (count < 2) {
                // Appends one ".0" per missing dot until there are two: "1" becomes "1.0.0" and
                // "2.4" becomes "2.4.0". A string that already has two or more dots is returned
                // unchanged.
                sdkVer += ".0";
                count++;
            }

            return sdkVer;
        }
    }

    /** Constant indicating success */
    public static final int SUCCESS = 0;

    /** Constant indicating internal failure */
    public static final int ERROR_UNKNOWN = -2000;

    /** Constant if device not supported for operation */
    public static final int NOT_SUPPORTED = -6;

    /** Constant indicating operation denied */
    public static final int PERMISSION_DENIED = -4;

    /** Constant indicating operation not allowed */
    public static final int POLICY_RESTRICTED = -7;

    /** Constant indicating invalid value */
    public static final int INVALID_VALUE = -50;

    /** Constant indicating bad string length */
    public static final int INVALID_LENGTH = -51;

    /** Constant indicating invalid callback-flag */
    public static final int INVALID_CALLBACK = -52;

    /** Constant indicating operation already ongoing */
    public static final int BUSY = -5;

    /** Constant indicating invalid passcode */
    public static final int INVALID_PASSCODE = -32;

    /** Constant indicating invalid package */
    public static final int INVALID_PACKAGE = -33;

    /** Constant indicating invalid ring-tone type */
    public static final int INVALID_RING_TONE_TYPE = -34;

    /** Constant indicating ring-tone not found */
    public static final int RING_TONE_NOT_FOUND = -35;

    /** Constant indicating invalid address */
    public static final int INVALID_ADDRESS = -36;

    /** Constant indicating invalid permission */
    public static final int INVALID_PERMISSION = -37;

    /** Constant indicating invalid sound type */
    public static final int INVALID_SOUND_TYPE = -38;

    /** Constant indicating invalid rotation type */
    public static final int INVALID_ROTATION_TYPE = -39;

    /** Constant indicating invalid string */
    public static final int INVALID_STRING = -40;

    /** Constant indicating invalid string type */
    public static final int INVALID_STRING_TYPE = -41;

    /** Constant indicating invalid percent value */
    public static final int INVALID_PERCENT_VALUE = -42;

    /** Constant indicating invalid mode type */
    public static final int INVALID_MODE_TYPE = -43;

    /** Constant indicating invalid locale */
    public static final int INVALID_LOCALE = -44;

    /** Constant indicating invalid timeout */
    public static final int INVALID_TIMEOUT = -45;

    /** Constant indicating invalid UID */
    public static final int INVALID_UID = -46;

    /** Constant indicating invalid device */
    public static final int INVALID_DEVICE = -47;

    /** Constant indicating invalid input type */
    public static final int INVALID_INPUT_TYPE = -48;

    /** Constant indicating invalid emergency number */
    public static final int INVALID_EMERGENCY_NUMBER = -49;

    /** Constant to define CALL_SCREEN disabled items in call screen */
    public static final int CALL_SCREEN_NONE = 0x00000000;

    /** Constant to define CALL_SCREEN items disabled MENU in call screen */
    public static final int CALL_SCREEN_INCALL_MENU = 0x00000001;

    /** Constant to define CALL_SCREEN items disabled EXTRA_VOLUME in call screen */
    public static final int CALL_SCREEN_INCALL_EXTRA_VOLUME = 0x00000002;

    /** Constant to define CALL_SCREEN items disabled ADD_CALL in call screen */
    public static final int CALL_SCREEN_INCALL_ADD_CALL = 0x00000004;

    /** Constant to define CALL_SCREEN items disabled SPEAKER in call screen */
    public static final int CALL_SCREEN_INCALL_SPEAKER = 0x00000008;

    /** Constant to define CALL_SCREEN items disabled MUTE in call screen */
    public static final int CALL_SCREEN_INCALL_MUTE = 0x00000010;

    /** Constant to define CALL_SCREEN items disabled BLUETOOTH in call screen */
    public static final int CALL_SCREEN_INCALL_BLUETOOTH = 0x00000020;

    /** Constant to define CALL_SCREEN items disabled CONTACTS in call screen */
    public static final int CALL_SCREEN_ENDCALL_CONTACTS = 0x00000040;

    /** Constant to define CALL_SCREEN items disabled CALL_BUTTONS in call screen */
    public static final int CALL_SCREEN_ENDCALL_CALL_BUTTONS = 0x00000080;

    /** Constant to define CALL_SCREEN items disabled ALL, Use with caution */
    public static final int CALL_SCREEN_ALL = 0x000000FF;

    /** Constant to define items disabled in lock screen */
    public static final int LOCK_SCREEN_NONE = 0x00000000;

    /** Constant to define items disabled LOCK_SCREEN_CLOCK */
    public static final int LOCK_SCREEN_CLOCK = 0x00000001;

    /** Constant to define items disabled LOCK_SCREEN_BATTERY_INFO */
    public static final int LOCK_SCREEN_BATTERY_INFO = 0x00000002;

    /** Constant to define items disabled LOCK_SCREEN_CARRIER_INFO */
    public static final int LOCK_SCREEN_CARRIER_INFO = 0x00000004;

    /** Constant to define items disabled LOCK_SCREEN_EMERGENCY_CALL */
    public static final int LOCK_SCREEN_EMERGENCY_CALL = 0x00000008;

    /** Constant to define items disabled LOCK_SCREEN_OWNER_INFO */
    public static final int LOCK_SCREEN_OWNER_INFO = 0x00000020;

    /** Constant to define items disabled LOCK_SCREEN_DATE */
    public static final int LOCK_SCREEN_DATE = 0x00000010;

    /** Constant to define items disabled LOCK_SCREEN_SHORTCUT */
    public static final int LOCK_SCREEN_SHORTCUT = 0x00000040;

    /** Constant to define items disabled LOCK_SCREEN_ADDITIONAL_INFO */
    public static final int LOCK_SCREEN_ADDITIONAL_INFO = 0x00000080;

    /** Constant to define items disabled LOCK_SCREEN_HELP_TEXT */
    public static final int LOCK_SCREEN_HELP_TEXT = 0x00000100;

    /** Constant to define items disabled LOCK_SCREEN_NOTIFICATIONS */
    public static final int LOCK_SCREEN_NOTIFICATIONS = 0x00000200;

    /** Constant to define items disabled LOCK_SCREEN_ALL */
    public static final int LOCK_SCREEN_ALL = 0x000003FF;

    /** Constant to define DEVELOPER_OPTION_SHOW */
    public static final int SHOW = 0x00000002;

    /** Constant to define DEVELOPER_OPTION_HIDE */
    public static final int HIDE = 0x00000003;

    /** Constant to define entity to back up */
    public static final int BACKUP = 0x00000001;

    /** Constant to define entity to restore  */
    public static final int RESTORE = 0x00000002;

    /** Constant to define voice-call stream volume */
    public static final int VOICE_CALL = 0;

    /** Constant to define system-tone stream volume */
    public static final int SYSTEM_SOUNDS = 1;

    /** Constant to define ring-tone stream volume */
    public static final int RINGER = 2;

    /** Constant to define media-playback (music) stream volume */
    public static final int MEDIA_PLAYBACK = 3;

    /** Constant to define alarm stream volume */
    public static final int ALARM = 4;

    /** Constant to define notifications stream volume */
    public static final int NOTIFICATIONS = 5;

    /** Constant to define settings DISABLE bluetooth option */
    public static final int SETTINGS_BLUETOOTH = 0x00000002;

    /** Constant to define settings DISABLE wifi option */
    public static final int SETTINGS_WIFI = 0x00000001;

    /** Constant to define settings DISABLE lockscreen option */
    public static final int SETTINGS_LOCK_SCREEN = 0x00000010;

    /** Constant to define settings DISABLE flight mode option */
    public static final int SETTINGS_FLIGHT_MODE = 0x00000004;

    /** Constant to define settings DISABLE multi-window option */
    public static final int SETTINGS_MULTI_WINDOW = 0x00000008;

    /** Constant to define settings DISABLE language option */
    public static final int SETTINGS_LANGUAGE = 0x00000020;

    /** Constant to define settings DISABLE backup and reset option */
    public static final int SETTINGS_BACKUP_RESET = 0x00000040;

    /** Constant to define settings DISABLE users option */
    public static final int SETTINGS_USERS = 0x00000080;

    /** Constant to define settings DISABLE developer options */
    public static final int SETTINGS_DEVELOPER = 0x00000100;

    /** Constant to define settings DISABLE ALL, Use with caution */
    public static final int SETTINGS_ALL = 0x000001FF;

    /** Constant to disable sensor-type NONE */
    public static final int SENSOR_NONE = 0x00000000;

    /** Constant to disable sensor-type GYROSCOPE */
    public static final int SENSOR_GYROSCOPE = 0x00000001;

    /** Constant to disable sensor-type ACCELEROMETER */
    public static final int SENSOR_ACCELEROMETER = 0x00000002;

    /** Constant to disable sensor-type LIGHT */
    public static final int SENSOR_LIGHT = 0x00000004;

    /** Constant to disable sensor-type ORIENTATION */
    public static final int SENSOR_ORIENTATION = 0x00000008;

    /** Constant to disable sensor-type PROXIMITY */
    public static final int SENSOR_PROXIMITY = 0x00000010;

    /** Constant to disable sensor-type MAGNETIC */
    public static final int SENSOR_MAGNETIC = 0x00000020;

    /** Constant to disable sensor-type ALL */
    public static final int SENSOR_ALL = 0x0000003F;

    /** Constant to disable notification-type NONE */
    public static final int NOTIFICATIONS_NONE = 0x00000000;

    /** Constant to disable notification-type BATTERY_LOW */
    public static final int NOTIFICATIONS_BATTERY_LOW = 0x00000001;

    /** Constant to disable notification-type BATTERY_FULL */
    public static final int NOTIFICATIONS_BATTERY_FULL = 0x00000002;

    /** Constant to disable notification-type SAFE_VOLUME */
    public static final int NOTIFICATIONS_SAFE_VOLUME = 0x00000004;

    /** Constant to disable notification-type STATUS_BAR */
    public static final int NOTIFICATIONS_STATUS_BAR = 0x00000008;

    /** Constant to disable notification-type NITZ_SET_TIME */
    public static final int NOTIFICATIONS_NITZ_SET_TIME = 0x00000010;

    /** Constant to disable notification-type ALL */
    public static final int NOTIFICATIONS_ALL = 0x0000001F;

    /** Constant to define power-saving mode OFF */
    public static final int POWER_SAVING_OFF = 0x00000000;

    /** Constant to define power-saving mode Normal */
    public static final int POWER_SAVING_ON = 0x00000001;

    /** Constant to define power-saving mode Ultra */
    public static final int POWER_SAVING_ULTRA = 0x00000002;

    /** Constant to show ENABLE motion-gesture (pop-up screen) */
    public static final int MOTION = 0x00000001;

    /** Constant to show ENABLE motion-gesture (pause or mute video) */
    public static final int PALM_MOTION = 0x00000002;

    /** Constant to retrieve SOURCE_ADDRESS */
    public static final int SOURCE_ADDRESS = 331;

    /** Constant to retrieve DESTINATION_ADDRESS */
    public static final int DESTINATION_ADDRESS = 332;

    /** Constant to define rotate angle 0 */
    public static final int ROTATION_0 = 0;

    /** Constant to define rotate angle 90 */
    public static final int ROTATION_90 = 1;

    /** Constant to define rotate angle 180 */
    public static final int ROTATION_180 = 2;

    /** Constant to define rotate angle 270 */
    public static final int ROTATION_270 = 3;

    /** Constant to define the current rotate angle */
    public static final int ROTATION_CURRENT = -1;

    /** Constant indicating operation unable to complete at this time */
    public static final int FAIL = -1;

    /** Constant to ENABLE any sensor/motion-gesture */
    public static final int ENABLE = 1;

    /** Constant to DISABLE any sensor/motion-gesture */
    public static final int DISABLE = 0;

    /** Constant indicating that the operation was not performed since sealed mode is not active. */
    public static final int SEALED_MODE_NOT_ACTIVE = -2;

    /** Constant indicating that the operation was not performed since sealed mode is active. */
    public static final int SEALED_MODE_ACTIVE = -3;

    /** Constant used for default value for any setting-item. It returns default settings */
    public static final int DEFAULT = 4;

    /** Constant to define the inactivity-timeout. It indicates that we will use the default-settings */
    public static final int USE_DEFAULT = 0;

    /** Constant to select the Sealed-mode option string */
    public static final int SEALED_OPTION_STRING = 111;

    /** Constant to select the Sealed-mode on string */
    public static final int SEALED_ON_STRING = 112;

    /** Constant to select the Sealed-mode off string */
    public static final int SEALED_OFF_STRING = 113;

    /** Constant to retrieve the exit UI package name */
    public static final int PACKAGE_STRING = 221;

    /** Constant to retrieve the exit UI class name */
    public static final int CLASS_STRING = 222;

    /** Constant to retrieve the multi-window fixed state */
    public static final int MULTI_WINDOW_FIXED_STATE = 441;

    /** Constant to retrieve the multi-window split percentage */
    public static final int MULTI_WINDOW_PERCENTAGE = 442;

    /** Constant to define power dialog items NONE */
    public static final int POWER_DIALOG_NONE = 0;

    /** Constant to define power dialog item ACCESSIBILITY */
    public static final int POWER_DIALOG_ACCESSIBILITY = 1;

    /** Constant to define power dialog item TALKBACK */
    public static final int POWER_DIALOG_TALKBACK = 2;

    /** Constant to define power dialog item POWEROFF */
    public static final int POWER_DIALOG_POWEROFF = 4;

    /** Constant to define power dialog item SLEEP */
    public static final int POWER_DIALOG_SLEEP = 8;

    /** Constant to define power dialog item DATAMODETOGGLE */
    public static final int POWER_DIALOG_DATAMODETOGGLE = 16;

    /** Constant to define power dialog item AIRPLANEMODE */
    public static final int POWER_DIALOG_AIRPLANEMODE = 32;

    /** Constant to define power dialog item RESTART */
    public static final int POWER_DIALOG_RESTART = 64;

    /** Constant to define power dialog item EMERGENCY */
    public static final int POWER_DIALOG_EMERGENCY = 128;

    /** Constant to define power dialog item BUGREPORT */
    public static final int POWER_DIALOG_BUGREPORT = 256;

    /** Constant to define power dialog item SILENTMODE */
    public static final int POWER_DIALOG_SILENTMODE = 512;

    /** Constant to define power dialog items ALL */
    public static final int POWER_DIALOG_ALL = 1023;

    /** Constant to define recent long-press mode OFF */
    public static final int RECENT_LONGPRESS_OFF = 0;

    /** Constant to define recent long-press mode HOME */
    public static final int RECENT_LONGPRESS_HOME = 1;

    /** Constant to define recent long-press mode GLOBAL */
    public static final int RECENT_LONGPRESS_GLOBAL = 2;

    /** Constant to define volume control stream DEFAULT */
    public static final int VOLUME_CONTROL_STREAM_DEFAULT = 0;

    /** Constant to define volume control stream SYSTEM */
    public static final int VOLUME_CONTROL_STREAM_SYSTEM = 1;

    /** Constant to define volume control stream RING */
    public static final int VOLUME_CONTROL_STREAM_RING = 2;

    /** Constant to define volume control stream MUSIC */
    public static final int VOLUME_CONTROL_STREAM_MUSIC = 3;

    /** Constant to define volume control stream NOTIFICATION */
    public static final int VOLUME_CONTROL_STREAM_NOTIFICATION = 4;

    /** Constant to define status-bar text style BOLD */
    public static final int BOLD_TEXT_STYLE = 1;

    /** Constant to define status-bar text style ITALIC */
    public static final int ITALIC_TEXT_STYLE = 2;

    /** Constant to define status-bar text style BOLD_ITALIC */
    public static final int BOLD_ITALIC_TEXT_STYLE = 3;

    /** Constant to define log type LOGCAT */
    public static final int LOGCAT_LOG = 1;

    /** Constant to define log type KERNEL */
    public static final int KERNEL_LOG = 2;

    /** Constant to define Ethernet connection type DHCP */
    public static final int ETHERNET_DHCP = 0;

    /** Constant to define Ethernet connection type static IP */
    public static final int ETHERNET_STATIC_IP = 1;

    /**
     * Guards lazy creation in getInstance only. getService and getContentResolver fill their
     * caches without holding it.
     */
    private final static Object mSync = new Object();

    /**
     * Package-private, so code outside this package can only obtain the instance through
     * getInstance.
     */
    KnoxCustomManager()
    {
    }

    /**
     * Process-wide instance handed out by getInstance.
     */
    private static KnoxCustomManager gKnoxCustomManager;
    /**
     * Service proxy, filled lazily by getService. Each wrapper reads this field directly once
     * getService has returned non-null.
     */
    private IKnoxCustomManager mService;
    /**
     * Static, so it is shared by all instances; it is passed to EnterpriseLicenseManager.log in
     * the setters.
     */
    private static ContextInfo mContextInfo;

    /**
     * Wrappers test this method's result and then call through mService, so it must assign the
     * field before returning it.
     */
    private IKnoxCustomManager getService() {
        // Looks up the "knoxcustom" binder only while no proxy is cached. If the service is not
        // registered yet, the lookup yields null and nothing is cached, so the next call retries.
        // Once set, the proxy is kept for the life of the instance.
        if (mService == null) {
            mService = IKnoxCustomManager.Stub.asInterface(ServiceManager.getService("knoxcustom"));
        }
        return mService;
    }

    /**
     * Retrieve the KnoxCustomManager instance to use for calling sealed API.
     * The same instance is returned on every call.
     */
    public static KnoxCustomManager getInstance() {

        // The shared instance and the static ContextInfo are both created under mSync, so
        // concurrent first calls cannot build two of either.
        synchronized (mSync) {
            if (gKnoxCustomManager == null) {
                gKnoxCustomManager = new KnoxCustomManager();
            }

            // mContextInfo is what every license log call in the setters receives. It stays null
            // until the first getInstance call creates it.
            if (mContextInfo == null) {
                mContextInfo = new ContextInfo();
            }

            return gKnoxCustomManager;
        }
    }

    /**
     * Obtains the ContentResolver of the system context through ActivityThread reflection.
     */
    private ContentResolver gContentResolver = null;
    /**
     * Reaches the system context by reflection on ActivityThread instead of a direct call. On any
     * failure the stack trace is printed and null is returned. Because the field is assigned only
     * on success, the next call tries the lookup again.
     */
    private ContentResolver getContentResolver() {

        if (gContentResolver == null) {

            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                // currentActivityThread is static, hence the null receiver; its result is the
                // receiver for getSystemContext below.
                Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null, (Object[])null);
                Method getSystemContext = activityThreadClass.getMethod("getSystemContext");
                // getMethod throws when the method is absent rather than returning null, so a
                // missing method ends in the catch block, not in this test.
                if (getSystemContext != null) {
                    Object systemContext = getSystemContext.invoke(activityThread);
                    // Cached on this instance. Since getInstance hands out one shared instance, a
                    // successful lookup normally happens once per process.
                    gContentResolver = ((Context)systemContext).getContentResolver();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The Settings-based getters pass this value straight to Settings, so they all depend on
        // the reflection lookup having succeeded.
        return gContentResolver;
    }

    /**
     * Get Version of KnoxCustom SDK.
     *
     * @return the SDK version
     */
    public KnoxCustomSdkVersion getKnoxCustomSdkVer() {

        // The level is fixed in this class; the service is not consulted.
        KnoxCustomSdkVersion sdkVersion = KnoxCustomSdkVersion.KNOX_CUSTOM_SDK_VERSION_2_4;
        return sdkVersion;

    }

    /**
     * Activate or deactivate Sealed-Mode.
     *
     * @param status
     * @param passCode
     * @return SUCCESS Sealed-mode activated or deactivated
     * FAIL operation unable to complete
     * SEALED_MODE_NOT_ACTIVE operation not performed since sealed mode not active
     * SEALED_MODE_ACTIVE operation not performed since sealed mode is active
     */
    public int setSealedState(boolean status, String passCode) {

        // Every setter records its call with the license manager before contacting the service.
        // The record is made even when the service then turns out to be missing.
        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedState");

        if (getService() != null) {

            try {

                // Sealed-mode methods forward to the service's ProKiosk calls. The passcode and
                // status are sent as given; nothing is checked on this side.
                return mService.setProKioskState(status, passCode);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // FAIL covers both a missing service and a failed binder call. Any other code is whatever
        // the service itself returned.
        return FAIL;
    }

    /**
     * Check Sealed-Mode state.
     *
     * @return TRUE Sealed-mode Active
     * FALSE Sealed-mode not Active
     */
    public boolean getSealedState() {

        if (getService() != null) {

            try {

                // False here means either that sealed mode is off or that the service could not be
                // reached.
                return mService.getProKioskState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return false;
    }

    /**
     * Store Sealed-Mode password.
     *
     * @param currentPassCode
     * @param passCode
     * @return SUCCESS password set
     * INVALID_PASSCODE invalid passcode specified
     */
    public int setSealedPassCode(String currentPassCode, String passCode) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedPassCode");

        if (getService() != null) {

            try {

                // Both passcodes are sent as given, including null or empty values; only the
                // service decides on INVALID_PASSCODE.
                return mService.setPassCode(currentPassCode, passCode);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Specify custom application and activity UI.
     *
     * @param exitUIPackage
     * @param exitUIClass
     * @return SUCCESS exit UI set
     * INVALID_PACKAGE exit UI package does not exist
     */
    public int setSealedExitUI(String exitUIPackage, String exitUIClass) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedExitUI");


        if (getService() != null) {

            try {

                return mService.setExitUI(exitUIPackage, exitUIClass);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * retrieve exit UI information.
     *
     * @param stringType
     * stringType can have following values:
     * PACKAGE_STRING
     * CLASS_STRING
     * @return String Get string
     */
    public String getSealedExitUI(int stringType) {

        if (getService() != null) {

            try {

                // stringType is sent as given; values other than PACKAGE_STRING and CLASS_STRING
                // are not rejected here.
                return mService.getExitUI(stringType);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Null means the service was unreachable or returned null; callers must check before use.
        return null;
    }

    /**
     * Set the power dialog option mode.
     *
     * @param mode
     * @return SUCCESS
     */
    public int setSealedPowerDialogOptionMode(int mode) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedPowerDialogOptionMode");

        if (getService() != null) {

            try {

                return mService.setPowerDialogOptionMode(mode);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Gets the current power dialog option mode.
     *
     * @return int power dialog option mode
     */
    public int getSealedPowerDialogOptionMode() {

        if (getService() != null) {

            try {

                return mService.getPowerDialogOptionMode();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Fallback of 2 when the service is unreachable. Callers cannot tell it from a stored mode
        // of 2.
        return 2;
    }

    /**
     * Set String settings values.
     *
     * @param stringType
     * stringType can have following values:
     * SEALED_OPTION_STRING
     * SEALED_ON_STRING
     * SEALED_OFF_STRING
     *
     * @param stringValue
     *
     * @return SUCCESS select string
     */
    public int setSealedModeString(int stringType, String stringValue) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedModeString");

        if (getService() != null) {

            try {

                return mService.setProKioskString(stringType, stringValue);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get String settings values.
     *
     * @param stringType
     * stringType can have following values:
     * SEALED_OPTION_STRING
     * SEALED_ON_STRING
     * SEALED_OFF_STRING
     * @return String setting string
     */
    public String getSealedModeString(int stringType) {

        if (getService() != null) {

            try {

                return mService.getProKioskString(stringType);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Null when the service is unreachable, for every stringType.
        return null;
    }

    /**
     * Set home-package name that will be launched in Sealed-Mode.
     *
     * @param homePackage
     * @return SUCCESS Home-Package set INVALID_PACKAGE invalid Package specified
     */
    public int setSealedHomeActivity(String homePackage) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedHomeActivity");

        if (getService() != null) {

            try {

                return mService.setHomeActivity(homePackage);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Retrieve Home Activity.
     *
     * @return String package name of the home-activity
     */
    public String getSealedHomeActivity() {

        if (getService() != null) {

            try {

                return mService.getHomeActivity();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Null when the service is unreachable; no package name is cached on this side.
        return null;
    }

    /**
     * Specify Sealed-Mode statusbar visibility.
     *
     * @param mode
     * @return SUCCESS status bar mode set
     * INVALID_VALUE invalid statusbar mode
     */
    public int setSealedStatusBarMode(int mode) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedStatusBarMode");

        if (getService() != null) {

            try {

                return mService.setProKioskStatusBarMode(mode);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Gets the current status-bar mode.
     *
     * @return int status-bar mode
     */
    public int getSealedStatusBarMode() {

        if (getService() != null) {

            try {

                return mService.getProKioskStatusBarMode();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Same fallback of 2 as the power dialog option mode, with the same ambiguity.
        return 2;
    }


    /**
     * DISABLE/ENABLE clock in statusbar.
     *
     * @param state
     * @return SUCCESS status set
     * PERMISSION_DENIED permission denied
     */
    public int setSealedStatusBarClockState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedStatusBarClockState");

        if (getService() != null) {

            try {

                return mService.setProKioskStatusBarClockState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Gets the current status of the clock.
     *
     * @return Boolean Clock Displayed true or false
     */
    public boolean getSealedStatusBarClockState() {

        if (getService() != null) {

            try {

                return mService.getProKioskStatusBarClockState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        //return Clock Enabled by default
        return true;
    }


    /**
     * DISABLE/ENABLE status-icons in statusbar.
     *
     * @param state
     * @return SUCCESS status set
     * PERMISSION_DENIED permission denied
     */
    public int setSealedStatusBarIconsState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedStatusBarIconsState");

        if (getService() != null) {

            try {

                return mService.setProKioskStatusBarIconsState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Gets the current status of the Status-Bar Icons.
     *
     * @return boolean Status-Bar icons Displayed true or false
     */
    public boolean getSealedStatusBarIconsState() {

        if (getService() != null) {

            try {

                return mService.getProKioskStatusBarIconsState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        //return Icons Enabled by default
        return true;
    }


    /**
     * DISABLE/ENABLE Usb mass storage.
     *
     * @param state
     * @return SUCCESS status set
     * PERMISSION_DENIED permission denied
     */
    public int setSealedUsbMassStorageState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedUsbMassStorageState");

        if (getService() != null) {

            try {

                return mService.setProKioskUsbMassStorageState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Gets the current status of the Usb-mass Storage.
     *
     * @return Boolean Usb-Mass Storage state
     */
    public boolean getSealedUsbMassStorageState() {

        if (getService() != null) {

            try {

                return mService.getProKioskUsbMassStorageState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        //return Usb-Mass Storage Enabled by default
        return true;
    }


    /**
     * Sets Usb-Native Bridge.
     *
     * @param status
     * @return SUCCESS status set
     * PERMISSION_DENIED permission denied
     */
    public int setSealedUsbNetState(boolean status) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedUsbNetState");

        if (getService() != null) {

            try {

                return mService.setProKioskUsbNetState(status);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Gets Usb-Native Bridge state.
     *
     * @return Boolean Usb-Native Bridge Enabled
     */
    public boolean getSealedUsbNetState() {

        if (getService() != null) {

            try {

                return mService.getProKioskUsbNetState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        //return Usb-Native Bridge Disabled by default
        return false;
    }


    /**
     * Set Usb-Native Bridge address.
     *
     * @param sourceAddress
     * @param destinationAddress
     * @return SUCCESS status set
     * PERMISSION_DENIED permission denied INVALID_ADDRESS address invalid
     */
    public int setSealedUsbNetAddresses(String sourceAddress, String destinationAddress) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedUsbNetAddresses");

        if (getService() != null) {

            try {

                return mService.setProKioskUsbNetAddresses(sourceAddress, destinationAddress);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Gets a Usb-Native Bridge address.
     *
     * @param addressType SOURCE_ADDRESS or DESTINATION_ADDRESS
     * @return String IP address
     */
    public String getSealedUsbNetAddress(int addressType) {

        if (getService() != null) {

            try {

                // A SecurityException from this call is caught without logging, so a denied caller
                // gets null just as when the service is missing. The other wrappers catch only
                // RemoteException and let it propagate.
                return mService.getProKioskUsbNetAddress(addressType);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            } catch (SecurityException e) {
            }
        }

        return null;
    }


    /**
     * set default launching package name for connected usb-device.
     *
     * @param usbDevice
     * @param applicationPackage
     * @param applicationUid
     * @return SUCCESS Device default set
     * INVALID_PACKAGE invalid package
     * INVALID_DEVICE invalid device
     */
    public int setUsbDeviceDefaultPackage(UsbDevice usbDevice, String applicationPackage, int applicationUid) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setUsbDeviceDefaultPackage");

        if (getService() != null) {

            try {

                // The device, package and uid are sent as given; INVALID_PACKAGE and
                // INVALID_DEVICE can only come back from the service.
                return mService.setUsbDeviceDefaultPackage(usbDevice, applicationPackage, applicationUid);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }


    /**
     * get whether calling application has Enterprise permissions.
     *
     * @param permission is callers permission.
     * @return true is calling application has permission.
     */
    public boolean checkEnterprisePermission(String permission) {

        if (getService() != null) {

            try {

                return mService.checkEnterprisePermission(permission);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Without a reachable service the caller is treated as lacking the permission.
        return false;
    }


    /**
     * Enable or DISABLE Android Debug Bridge.
     *
     * @param state
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied
     * FAIL
     */
    public int setAdbState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setAdbState");

        if (getService() != null) {

            try {

                return mService.setAdbState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE Unknown Source Installations of Packages.
     *
     * @param state
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied
     * FAIL
     */
    public int setUnknownSourcesState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setUnknownSourcesState");

        if (getService() != null) {

            try {

                return mService.setUnknownSourcesState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE Bluetooth.
     *
     * @param state
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied
     * FAIL
     */
    public int setBluetoothState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setBluetoothState");

        if (getService() != null) {

            try {

                return mService.setBluetoothState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE/forget Wifi AP WPA network. Set state to true to enable, false to disable/forget.
     *
     * @param state
     * @param ssid
     * @param password
     *
     * @return  SUCCESS state set PERMISSION_DENIED push permission denied INVALID_PASSCODE invalid password BUSY Background operation in progress
     */
    public int setWifiState(boolean state, String ssid, String password) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setWifiState");

        if (getService() != null) {

            try {

                return mService.setWifiState(state, ssid, password);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE/forget Wifi AP 802.1X-EAP network. Set state to true to enable, false to disable/forget.
     *
     * @param state
     * @param ssid
     * @param username
     * @param password
     *
     * @return SUCCESS                  state set
     * PERMISSION_DENIED       push permission denied
     * INVALID_STRING_TYPE     invalid eap type
     * BUSY                    Background operation in progress
    */
    public int setWifiState(boolean state, String ssid, String username, String password) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setWifiState");

        if (getService() != null) {

            try {

                // The EAP overload logs under the same name as the WPA one, so license logs do not
                // separate them. Only the service call differs, going to setWifiStateEap.
                return mService.setWifiStateEap(state, ssid, username, password);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE gps.
     *
     * @param state
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied
     * FAIL
     */
    public int setGpsState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setGpsState");

        if (getService() != null) {

            try {

                return mService.setGpsState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE Mobile data.
     *
     * @param state
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied FAIL
     */
    public int setMobileDataState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setMobileDataState");

        if (getService() != null) {

            try {

                return mService.setMobileDataState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE Automatic Screen Rotation. When disabling, rotate the screen to specified rotation.
     *
     * @param state
     * @param rotation rotation can have one of the following values:
     * ROTATION_0
     * ROTATION_90
     * ROTATION_180
     * ROTATION_270
     * ROTATION_CURRENT
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied
     * INVALID_ROTATION_TYPE angle not supported
     */
    public int setAutoRotationState(boolean state, int rotation) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setAutoRotationState");

        if (getService() != null) {

            try {

                // rotation is sent as given, including ROTATION_CURRENT (-1); the range check is
                // left to the service.
                return mService.setAutoRotationState(state, rotation);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Get Status of the Automatic Screen Rotation Display.
     *
     * @return Boolean Auto-Rotation State
     */
    public boolean getAutoRotationState() {

        // Only the exact value 1 counts as enabled. An unset accelerometer_rotation reads as 0 and
        // reports false.
        return Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1;
    }


    /**
     * Enable or DISABLE Notification messages.
     *
     * @param state
     * @return SUCCESS Status set
     * PERMISSION_DENIED permission denied
     */
    public int setSealedNotificationMessagesState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedNotificationMessagesState");

        if (getService() != null) {

            try {

                return mService.setProKioskNotificationMessagesState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Status of the Notification.
     *
     * @return boolean Notification Messsage state
     */
    public boolean getSealedNotificationMessagesState() {

        if (getService() != null) {

            try {

                return mService.getProKioskNotificationMessagesState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        //Enabled by default
        return true;
    }


    /**
     * Sets Multi-Window state
     *
     * @param state
     * @return SUCCESS Status set
     * PERMISSION_DENIED permission denied
     */
    public int setMultiWindowState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setMultiWindowState");

        if (getService() != null) {

            try {

                return mService.setMultiWindowState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * set Multi-Window fixed state
     *
     * @param fixed
     * @param percentageSplit
     * @return SUCCESS Status set
     * PERMISSION_DENIED permission denied
     * INVALID_VALUE invalid value
     */
    public int setSealedMultiWindowFixedState(int fixed, int percentageSplit) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedMultiWindowFixedState");

        if (getService() != null) {

            try {

                return mService.setMultiWindowFixedState(fixed, percentageSplit);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * get Multi-Window fixed state
     *
     * @param paramType MULTI_WINDOW_FIXED_STATE or MULTI_WINDOW_PERCENTAGE
     * @return int value of the requested parameter
     */
    public int getSealedMultiWindowFixedState(int paramType) {

        if (getService() != null) {

            try {

                return mService.getMultiWindowFixedState(paramType);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // FAIL (-1) is returned for both parameter types when the service is unreachable.
        return FAIL;
    }


    /**
     * Set Default Input Method.
     *
     * @param inputMethodClassName
     * @param force
     * @return SUCCESS Keyboard layout selected
     * INVALID_PACKAGE invalid package
     */
    public int setInputMethod(String inputMethodClassName, boolean force) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setInputMethod");

        if (getService() != null) {

            try {

                return mService.setInputMethod(inputMethodClassName, force);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Set Input Method Restriction.
     *
     * @param state
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied
     */
    public int setSealedInputMethodRestrictionState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedInputMethodRestrictionState");

        if (getService() != null) {

            try {

                return mService.setInputMethodRestrictionState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get status of Input Method Restriction.
     *
     * @return boolean restricted or not restricted
     */
    public boolean getSealedInputMethodRestrictionState() {

        if (getService() != null) {

            try {

                return mService.getInputMethodRestrictionState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // False covers both "not restricted" and an unreachable service.
        return false;
    }


    /**
     * Enable or DISABLE screen power saving as on power-saving mode.
     *
     * @param state
     * @return SUCCESS Screen power saving status set
     * FAIL unable to complete operation
     */
    public int setScreenPowerSavingState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setScreenPowerSavingState");

        if (getService() != null) {

            try {

                return mService.setScreenPowerSavingState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Status of Screen Power-Saving.
     *
     * @return Boolean true if power saving is on and its display option is set
     */
    public boolean getScreenPowerSavingState() {

        boolean ret = false;

        if ((Settings.System.getInt(getContentResolver(), "psm_switch", 0) != 0)) {
            int i = Settings.System.getInt(getContentResolver(), "psm_display", 0);
            // Only the exact value 1 counts as on; any other non-zero psm_display value is
            // reported as false.
            ret = (i == 1) ? true : false;
        }

        return ret;
    }


    /**
     * Enable or DISABLE cpu power saving as on power-saving mode.
     *
     * @param state
     * @return SUCCESS Screen CPU saving status set
     * FAIL unable to complete operation
     */
    public int setCpuPowerSavingState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setCpuPowerSavingState");

        if (getService() != null) {

            try {

                return mService.setCpuPowerSavingState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Status of CPU Power-Saving Mode.
     *
     * @return Boolean true if power saving is on and its CPU option is set
     */
    public boolean getCpuPowerSavingState() {

        boolean ret = false;
        if ((Settings.System.getInt(getContentResolver(), "psm_switch", 0) != 0)) {
            int i = Settings.System.getInt(getContentResolver(), "psm_cpu_clock", 0);
            // Same rule as the display option: psm_cpu_clock must be exactly 1, and is ignored
            // while psm_switch is 0.
            ret = (i == 1) ? true : false;
        }

        return ret;
    }


    /**
     * Set Screen-timeout.
     *
     * @param timeout
     * @return SUCCESS screen timeout set
     * PERMISSION_DENIED update permission denied
     * INVALID_VALUE invalid value
     */
    public int setScreenTimeout(int timeout) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setScreenTimeout");

        if (getService() != null) {

            try {

                return mService.setScreenTimeout(timeout);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Screen-Timeout value.
     *
     * @return int Screen-timeout value in seconds
     */
    public int getScreenTimeout() {

        // screen_off_timeout is stored in milliseconds and divided by 1000 with integer division:
        // 30000 becomes 30 and 1500 becomes 1. An unset value reads as 0.
        int val = Settings.System.getInt(getContentResolver(), "screen_off_timeout", 0);
        return val / 1000;
    }


    /**
     * Defines the time after which Inactive Shutdown occurs.
     *
     * @param timeout
     * @return SUCCESS user activity timeout set
     */
    public int setUserInactivityTimeout(int timeout) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setUserInactivityTimeout");

        if (getService() != null) {

            try {

                return mService.setUserInactivityTimeout(timeout);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Inactivity Timeout.
     *
     * @return int maximum time for shutdown if device is inactive
     */
    public int getUserInactivityTimeout() {

        if (getService() != null) {

            try {

                return mService.getUserInactivityTimeout();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // FAIL is -1, distinct from USE_DEFAULT (0), so a failed call is not mistaken for the
        // default-timeout marker.
        return FAIL;
    }


   /**
    * Remove Lock-Screen and Keyguard etc. from device.
    *
    * @return SUCCESS lockscreen removed
    * PERMISSION_DENIED remove lock permission denied
    */
   public int removeLockScreen() {

       EnterpriseLicenseManager.log(mContextInfo,
               "KnoxCustomManager.removeLockScreen");

       if (getService() != null) {

           try {

               return mService.removeLockScreen();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Set Volume of selected audio stream.
     *
     * @param audioStream
     * @param volumeLevel
     * @return SUCCESS level set
     * INVALID_STRING invalid audio stream
     */
    public int setAudioVolume(int audioStream, int volumeLevel) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setAudioVolume");

        if (getService() != null) {

            try {

                return mService.setAudioVolume(audioStream, volumeLevel);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Update display language.
     *
     * @param localeLanguage
     * @param localeCountry
     * @return SUCCESS language set
     * PERMISSION_DENIED update permission denied INVALID_LOCALE invalid language specified
     */
    public int setSystemLocale(String localeLanguage, String localeCountry) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSystemLocale");

        if (getService() != null) {

            try {

                return mService.setSystemLocale(localeLanguage, localeCountry);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Change system ringtones to provided file.
     *
     * @param ringToneType
     * @param ringToneName
     * @return SUCCESS ring-tone set
     * RING_TONE_NOT_FOUND ring-tone file not found
     */
    public int setSystemRingtone(int ringToneType, String ringToneName) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSystemRingtone");

        if (getService() != null) {

            try {

                return mService.setSystemRingtone(ringToneType, ringToneName);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


   /**
    * Retrieve Device serial number.
    *
    * @return String Serial number of device
    */
    public String getSerialNumber() {

        // Prefers ril.serialnumber when it is non-empty and not the eleven-zero value; otherwise
        // falls back to ro.serialno. An unset property reads as an empty string, so the result is
        // an empty string rather than null when neither is set.
        String serial = SystemProperties.get("ril.serialnumber");

        if (!TextUtils.isEmpty(serial) && !serial.equals("00000000000")) {
            // Reads the property a second time instead of returning serial. The two reads can only
            // differ if the property changes in between.
            return SystemProperties.get("ril.serialnumber");
        }

        return SystemProperties.get("ro.serialno");
    }


    /**
     * Retrieve the power dialog items setting.
     *
     * @return int Setting value
     */
    public int getSealedPowerDialogItems() {

        if (getService() != null) {

            try {

                return mService.getPowerDialogItems();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // FAIL is -1, which has every bit set. Test for FAIL before checking POWER_DIALOG_* bits,
        // or every item will look selected.
        return FAIL;
    }

    /**
     * Change the power dialog items setting.
     *
     * @param value
     * @return SUCCESS power dialog items value set
     */
    public int setSealedPowerDialogItems(int value) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedPowerDialogItems");

        if (getService() != null) {

            try {

                return mService.setPowerDialogItems(value);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * DISABLE/ENABLE power dialog custom items.
     *
     * @param value
     * @return SUCCESS State set
     * PERMISSION_DENIED permission denied
     */
    public int setSealedPowerDialogCustomItemsState(boolean value) {

        if (getService() != null) {

            try {

                return mService.setProKioskPowerDialogCustomItemsState(value);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Status of the power dialog custom items.
     *
     * @return boolean TRUE |Power Dialog Custom items enabled
     *         FALSE|Disabled
     */
    public boolean getSealedPowerDialogCustomItemsState() {

        if (getService() != null) {

            try {

                return mService.getProKioskPowerDialogCustomItemsState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        //Disabled by default
        return false;
    }


    /**
     * Add custom power dialog items.
     *
     * @param item
     * @return int Update success or failure
     * SUCCESS           |Power Dialog Items updated
     * PERMISSION_DENIED |Permission Denied
     * NOT_SUPPORTED     |Not valid version for the API
     * BUSY              |Operation already ongoing
     * INVALID_VALUE     |Invalid parameters sent
     * INVALID_ADDRESS   |Icon bitmap address has changed.
     */
    public int setSealedPowerDialogCustomItems(List<KnoxCustomPowerItem> item) {

        if (getService() != null) {

            try {

                // The list is sent as given; null or empty lists are not rejected on this side.
                return mService.setProKioskPowerDialogCustomItems(item);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Get custom power dialog items.
     *
     * @return List<KnoxCustomPowerItem> List of custom power dialog objects
     */
    public List<KnoxCustomPowerItem> getSealedPowerDialogCustomItems() {

        if (getService() != null) {

            try {

                return mService.getProKioskPowerDialogCustomItems();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Null rather than an empty list when the service is unreachable.
        return null;
    }


    /**
     * Hide System developer options.
     *
     * @return SUCCESS developer option hidden
     * PERMISSION_DENIED permission denied
     */
    public int setDeveloperOptionsHidden() {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setDeveloperOptionsHidden");

        if (getService() != null) {

            try {

                return mService.setDeveloperOptionsHidden();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Enable or disable the extended info in incoming/outgoing phoneCall events.
     *
     * @param state
     * @return SUCCESS status set
     * PERMISSION_DENIED push permission denied
     */
    public int setExtendedCallInfoState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setExtendedCallInfoState");

        if (getService() != null) {

            try {

                return mService.setExtendedCallInfoState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Status of Extended Call Info Notification.
     *
     * @return boolean Extended Call Info Notification State
     */
    public boolean getExtendedCallInfoState() {

        if (getService() != null) {

            try {

                return mService.getExtendedCallInfoState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return false;
    }

    /**
     * Call an emergency number.
     *
     * @param phoneNumber
     * @return SUCCESS started call
     * INVALID_EMERGENCY_NUMBER invalid emergency number
     */
    public int dialEmergencyNumber(String phoneNumber) {

        if (getService() != null) {

            try {

                return mService.dialEmergencyNumber(phoneNumber);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * DISABLE/ENABLE visibility of the settings items passed as elements.
     *
     * @param state
     * @param elements
     * @return SUCCESS List set
     * PERMISSION_DENIED permission denied
     */
    public int setSettingsHiddenState(boolean state, int elements) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSettingsHiddenState");

        if (getService() != null) {

            try {

                return mService.setSettingsHiddenState(state, elements);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Get Setting Item values.
     *
     * @return int Get list of disabled setting values
     */
    public int getSettingsHiddenState() {

        if (getService() != null) {

            try {

                return mService.getSettingsHiddenState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // DISABLE is 0, so an unreachable service reads as an empty mask, meaning no settings item
        // is hidden.
        return DISABLE;
    }


    /**
     * Defines the time after which Bluetooth visibility times out.
     *
     * @param timeout
     * @return NOT_SUPPORTED always
     */
    public int setBluetoothVisibilityTimeout(int timeout) {

        // The timeout is ignored: no service call and no license log are made, and NOT_SUPPORTED
        // is returned on every call.
        return NOT_SUPPORTED;
    }

    /**
     * Get Bluetooth 'Visible To all devices' Timeout value.
     *
     * @return int The timeout value, 120 if not set
     */
    public int getBluetoothVisibilityTimeout() {

        int ret;
        ret = Settings.Global.getInt(getContentResolver(), "bluetooth_discoverable_timeout", 120);
        return ret;
    }


    /**
     * Enable or DISABLE Mobile Roaming Mode.
     *
     * @param state
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied
     * FAIL
     */
    public int setMobileDataRoamingState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setMobileDataRoamingState");

        if (getService() != null) {

            try {

                return mService.setMobileDataRoamingState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE Wifi Connection monitor.
     *
     * @param state
     * @return SUCCESS state set
     * PERMISSION_DENIED push permission denied
     * FAIL
     */
    public int setWifiConnectionMonitorState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setWifiConnectionMonitorState");

        if (getService() != null) {

            try {

                return mService.setWifiConnectionMonitorState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Get the state of the Wifi Connection monitor.
     *
     * @return boolean Wifi Connection monitor state
     */
    public boolean getWifiConnectionMonitorState() {

        int ret;
        // Any non-zero value counts as enabled; an unset setting reads as 0.
        ret = Settings.Global.getInt(getContentResolver(), "wifi_watchdog_poor_network_test_enabled", 0);
        return (ret != 0) ? true : false;
    }


    /**
     * Turn on or off the "Network available notification".
     *
     * @param state
     * @return SUCCESS Wifi-Network set
     * PERMISSION_DENIED permission denied
     */
    public int setWifiNetworkNotificationState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setWifiNetworkNotificationState");

        if (getService() != null) {

            try {

                return mService.setWifiNetworkNotificationState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


   /**
    * Set all system sounds to silent.
    *
    * @return SUCCESS values set
    * PERMISSION_DENIED permission denied
    */
   public int setSystemSoundsSilent() {

       EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSystemSoundsSilent");

       if (getService() != null) {

           try {

               return mService.setSystemSoundsSilent();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Enable or DISABLE PackageVerifier.
     *
     * @param state
     * @return SUCCESS status set
     * PERMISSION_DENIED push permission denied
     */
    public int setPackageVerifierState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setPackageVerifierState");

        if (getService() != null) {

            try {

                return mService.setPackageVerifierState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Get status of PackageVerifier.
     *
     * @return Boolean PackageVerifier State
     */
    public boolean getPackageVerifierState() {

        int ret;
        // The default of 1 means an unset package_verifier_enable reports true.
        ret = Settings.Global.getInt(getContentResolver(), "package_verifier_enable", 1);
        return (ret != 0) ? true : false;
    }


    /**
     * Enable/Disable 'Automatic restore' and 'Back up My Data'.
     *
     * @param type
     * @param state
     * @return SUCCESS backupRestore state set
     * PERMISSION_DENIED permission denied
     */
    public int setBackupRestoreState(int type, boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setBackupRestoreState");

        if (getService() != null) {

            try {

                return mService.setBackupRestoreState(type, state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Get Status of "Back up my data" or "Automatic restore".
     *
     * @param type can have one of the following values:
     * BACKUP
     * RESTORE
     * @return true if enabled, false otherwise or for an unknown type
     */
    public boolean getBackupRestoreState(int type) {

        if (type == BACKUP) {

            int ret;
            // backup_enabled defaults to 0 (off) when unset, while backup_auto_restore below
            // defaults to 1 (on). On a device where neither was written, the two types report
            // opposite states.
            ret = Settings.Secure.getInt(getContentResolver(), "backup_enabled", 0);
            return (ret != 0) ? true : false;
        }

        if (type == RESTORE) {

            int ret;
            ret = Settings.Secure.getInt(getContentResolver(), "backup_auto_restore", 1);
            return (ret != 0) ? true : false;
        }

        return false;
    }


    /**
     * Enable or DISABLE motion-gestures.
     *
     * @param type can have one of the following values:
     *  MOTION
     *  PALM_MOTION
     * @param state
     * @return SUCCESS status set
     */
    public int setMotionControlState(int type, boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setMotionControlState");

        if (getService() != null) {

            try {

                return mService.setMotionControlState(type, state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Status of motion-gestures enabled/disabled.
     *
     * @param type can have one of the following values:
     * MOTION
     * PALM_MOTION
     * @return true if any gesture of the type is enabled
     */
    public boolean getMotionControlState(int type) {

        if (type == ((MOTION))) {

            return Settings.System.getInt(getContentResolver(), "motion_pick_up", 0) != 0
                               || Settings.System.getInt(getContentResolver(), "motion_pick_up_to_call_out", 0) != 0;

        }

        if (type == ((PALM_MOTION))) {

            return Settings.System.getInt(getContentResolver(), "motion_merged_mute_pause", 0) != 0
                        || Settings.System.getInt(getContentResolver(), "surface_palm_swipe", 0) != 0;
        }

        // Types other than MOTION and PALM_MOTION report false rather than an error.
        return false;
    }


    /**
     * Enable or DISABLE StayOn feature.
     *
     * @param state
     * @return SUCCESS staywake state set
     * PERMISSION_DENIED permission denied
     * FAIL Unable to complete the operation
     */
    public int setStayAwakeState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setStayAwakeState");

        if (getService() != null) {

            try {

                return mService.setStayAwakeState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Hide the notification types given as mask.
     *
     * @param mask combination of NOTIFICATIONS_* values
     */
    public int setSealedHideNotificationMessages(int mask) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedHideNotificationMessages");

        if (getService() != null) {

            try {

                return mService.setHideNotificationMessages(mask);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Get the mask of hidden notification types.
     */
    public int getSealedHideNotificationMessages() {

        if (getService() != null) {

            try {

                return mService.getHideNotificationMessages();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // FAIL is -1, with every bit set. Check for it before testing NOTIFICATIONS_* bits, or
        // every type will look hidden.
        return FAIL;
    }

    /**
     * Enable or DISABLE Cover Popup feature.
     *
     * @param state
     * @return SUCCESS coverPopup state set
     * PERMISSION_DENIED permission denied
     */
    public int setCheckCoverPopupState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setCheckCoverPopupState");

        if (getService() != null) {

            try {

                return mService.setCheckCoverPopupState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Check Cover Popup.
     *
     * @return boolean status
     */
    public boolean getCheckCoverPopupState() {

        if (getService() != null) {

            try {

                return mService.getCheckCoverPopupState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // True is returned when the service is unreachable, so a failed call looks like the popup
        // being enabled.
        return true;
    }

    
    /**
     * set Recent Long-Press Activity
     *
     * @param packageName
     * @return SUCCESS recent_longpress_activity state set
     * PERMISSION_DENIED permission denied ERROR_UNKNOWN unkown error INVALID_VALUE invalid value
     */
    public int setRecentLongPressActivity(String packageName) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setRecentLongPressActivity");

        if (getService() != null) {

            try {

                return mService.setRecentLongPressActivity(packageName);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

/**
     * get Recent Long-Press Activity.
     *
     * @return String Recent Long Press activity
     */
    public String getRecentLongPressActivity() {

        if (getService() != null) {

            try {

                return mService.getRecentLongPressActivity();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return null;
    }


    /**
     * set Recent Long-Press mode: OFF/HOME/GLOBAL
     *
     * @param mode
     * @return SUCCESS recent_longpress state set PERMISSION_DENIED permission denied
     */
    public int setRecentLongPressMode(int mode) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setRecentLongPressMode");

        if (getService() != null) {

            try {

                return mService.setRecentLongPressMode(mode);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * get Recent Long-Press Mode.
     *
     * @return int Recent Long Press mode
     */
    public int getRecentLongPressMode() {

        if (getService() != null) {

            try {

                return mService.getRecentLongPressMode();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // FAIL (-1) differs from every RECENT_LONGPRESS_* value, which run from 0 to 2.
        return FAIL;
    }

    /**
    * Set the state of enable/disable of HardKey Intent.
    * 
    * @param state
    */
   public int setSealedHardKeyIntentState(boolean state) {

       EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedHardKeyIntentState");
       if (getService() != null) {
           try {
               return mService.setHardKeyIntentState(state);
           } catch (RemoteException e) {
               Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
           }
       }
       return FAIL;
   }

    /**
     *  Get the state of enable/disable of HardKey Intent.
     * 
     * @return boolean HardKey intent State
     */
    public boolean getSealedHardKeyIntentState() {

        if (getService() != null) {

            try {

                return mService.getHardKeyIntentState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return false;
    }


    /**
     * Disable/Enable active Call Screen features.
     *
     * @param status
     * @param elements
     * @return SUCCESS status set PERMISSION_DENIED permission denied FAIL
     */
    public int setCallScreenDisabledItems(boolean status, int elements) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setCallScreenDisabledItems");

        if (getService() != null) {

            try {

                return mService.setCallScreenDisabledItems(status, elements);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * get Call Screen Disabled Items.
     *
     * @return int Setting Values
     */
    public int getCallScreenDisabledItems() {

        if (getService() != null) {

            try {

                return mService.getCallScreenDisabledItems();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // 0 is the same value as CALL_SCREEN_NONE, so a failed call reads as no items disabled.
        return DISABLE;
    }

    /**
     * Set power-saving mode.
     * mode can have one of the following values:
     * POWER_SAVING_OFF
     * POWER_SAVING_ON
     * POWER_SAVING_ULTRA
     *
     * @param mode
     * @return SUCCESS mode set
     * FAIL unable to complete operation
     * INVALID_MODE_TYPE invalid mode type
     */
    public int setPowerSavingMode(int mode) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setPowerSavingMode");

        if (getService() != null) {

            try {

                return mService.setPowerSavingMode(mode);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Power Saving Mode.
     *
     * @return int Power Saving mode
     */
    public int getPowerSavingMode() {

        int ret = POWER_SAVING_OFF;

        // Ultra mode is tested first, so it wins when both ultra_powersaving_mode and psm_switch
        // are set. When neither setting was written, both read as 0 and the result is
        // POWER_SAVING_OFF.
        int i = Settings.System.getInt(getContentResolver(), "ultra_powersaving_mode", 0);
        if (i != 0) {
            ret = POWER_SAVING_ULTRA;
        } else if (Settings.System.getInt(getContentResolver(), "psm_switch", 0) != 0) {
            ret = POWER_SAVING_ON;
        }

        return ret;
    }

    /**
     * Delete all text/sms messages from specific the sender.
     *
     * @param phoneNumber
     * @return SUCCESS messages deleted
     * PERMISSION_DENIED delete permission denied
     * INVALID_INPUT_TYPE invalid input-type specified
     */
    public int deleteMessagesByNumber(String phoneNumber) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.deleteMessagesByNumber");

        if (getService() != null) {

            try {

                return mService.deleteMessagesByNumber(phoneNumber);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * This function is to delete message by ID.
     *
     * @param IdList
     * @return SUCCESS operation done
     */
    public int deleteMessagesByIds(List<String> IdList) {

        EnterpriseLicenseManager.log(mContextInfo , "KnoxCustomManager.deleteMessagesByIds");

        if (getService() != null) {

            try {

                return mService.deleteMessagesByIds(IdList);

            } catch(RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Enable/Disable notification messages for all/selected numbers.
     *
     * @param excluded
     * @param phoneNumbers
     * @return SUCCESS state set
     * PERMISSION_DENIED enable notifications permission denied
     * INVALID_INPUT_TYPE invalid input-type specified
     */
    public int setExcludedMessagesNotifications(boolean excluded, List<String> phoneNumbers) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setExcludedMessagesNotifications");

        if (getService() != null) {

            try {

                return mService.setExcludedMessagesNotifications(excluded, phoneNumbers);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get list of excluded messages for notifications.
     *
     * @return List<String> List of EXCLUDED messages.
     */
    public List<String> getExcludedMessagesNotifications() {

        if (getService() != null) {

            try {

                // A SecurityException here is swallowed as well, so null covers denial, a missing
                // service and a failed binder call.
                return mService.getExcludedMessagesNotifications();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            } catch (SecurityException e) {
            }
        }

        return null;
    }

    /**
     * Get list of messages marked for delete.
     *
     * @return List<String> List of Messages Marked for deletion.
     */
    public List<String> getMessageIdsMarkedToDelete() {

        if (getService() != null) {

            try {

                // Same as above: a SecurityException is swallowed and null is returned, so callers
                // cannot tell denial from absence.
                return mService.getMessageIdsMarkedToDelete();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            } catch (SecurityException e) {
            }
        }

        return null;
    }

    /**
     * Sets the LockScreen wallpaper.
     *
     * @param filepath
     * @param SIM
     * @return SUCCESS image-file set
     * PERMISSION_DENIED setWallpaper permission denied
     * INVALID_STRING invalid image-file specified
     */
    public int setLockscreenWallpaper(String filepath, int SIM) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setLockscreenWallpaper");

        if (getService() != null) {

            try {

                return mService.setLockscreenWallpaper(filepath, SIM);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * enable or disable IR led Emitter.
     *
     * @param state
     * @return SUCCESS IR state set PERMISSION_DENIED Permission denied
     */
    public int setInfraredState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setInfraredState");

        if (getService() != null) {

            try {

                return mService.setInfraredState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * get IR led Emitter state.
     *
     * @return boolean IR led Emitter state
     */
    public boolean getInfraredState() {

        if (getService() != null) {

            try {

                return mService.getInfraredState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        //return enabled by default
        return true;
    }

    /**
     * DISABLE/ENABLE sensors as per input parameter passed.
     *
     * @param status
     * @param elements
     * @return SUCCESS sensor property updated
     * PERMISSION_DENIED permission denied
     */
    public int setSensorDisabled(boolean status, int elements) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSensorDisabled");

        if (getService() != null) {

            try {

                return mService.setSensorDisabled(status, elements);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get Status of Sensor.
     *
     * @return int Disabled set for Sensor
     */
    public int getSensorDisabled() {

        if (getService() != null) {

            try {

                return mService.getSensorDisabled();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // 0 is the same value as SENSOR_NONE, so a failed call reads as no sensor disabled.
        return DISABLE;
    }

    /**
     * Set Custom Operator Name.
     *
     * @param name
     * @return SUCCESS Operator name set PERMISSION_DENIED permission denied
     */
    public int setCustomOperatorName(String name) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setCustomOperatorName");

        if (getService() != null) {

            try {

                return mService.setCustomOperatorName(name);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * get Current Custom Operator Name.
     *
     * @return String Operator Name
     */
    public String getCustomOperatorName() {

        if (getService() != null) {

            try {

                return mService.getCustomOperatorName();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return null;
    }

    /**
     * Enable or DISABLE the Charging LED.
     *
     * @param state
     * @return SUCCESS state set
     * INVALID_STRING charing LED not supported
     */
    public int setChargingLEDState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setChargingLEDState");

        if (getService() != null) {

            try {

                return mService.setChargingLEDState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Retrieve Charging LED state.
     *
     * @return boolean State of charging LED
     */
    public boolean getChargingLEDState() {

        // The default of 1 means the LED reports enabled when the setting was never written.
        int ret = Settings.System.getInt(getContentResolver(), "led_indicator_charing", 1);
        return (ret != 0) ? true : false;
    }

    /**
     * Enable or disable the volume panel.
     *
     * @param state
     * @return SUCCESS setVolumePanelEnabledState updated
     * PERMISSION_DENIED setVolumePanelEnabledState update permission denied
     */
    public int setVolumePanelEnabledState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setVolumePanelEnabledState");

        if (getService() != null) {

            try {

                return mService.setVolumePanelEnabledState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Get the volume panel enabled state.
     *
     * @return boolean getVolumePanelEnabledState state
     */
    public boolean getVolumePanelEnabledState() {

        if (getService() != null) {

            try {

                return mService.getVolumePanelEnabledState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Unreachable service reads as the panel being enabled.
        return true;
    }

    /**
     * Set the stream controlled by the volume keys.
     *
     * @param streamType
     * @return SUCCESS | Volume control stream updated
     * PERMISSION_DENIED | permission denied
     */
    public int setVolumeControlStream(int streamType) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setVolumeControlStream");

        if (getService() != null) {

            try {

                return mService.setVolumeControlStream(streamType);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Volume Control Stream Value.
     *
     * @return int Volume Control state
     */
    public int getVolumeControlStream() {

        if (getService() != null) {

            try {

                return mService.getVolumeControlStream();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // DISABLE is 0, the same value as VOLUME_CONTROL_STREAM_DEFAULT, so a failed call looks
        // like the default stream.
        return DISABLE;
    }

    /**
     * Sets the status-bar text.
     *
     * @param text
     * @param style
     * @param size
     *
     * @return SUCCESS
     * INVALID_LENGTH
     * INVALID_VALUE
     * PERMISSION_DENIED
     * BUSY
     * ERROR_UNKNOWN
     */
    public int setStatusBarText(String text, int style, int size) {


        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setStatusBarText");

        if (getService() != null) {

            try {

                return mService.setStatusBarText(text, style, size);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }


    /**
     * Retrieves the Status-Bar text.
     *
     * @return String status-bar text
     */
    public String getStatusBarText() {

        if (getService() != null) {

            try {

                return mService.getStatusBarText();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return null;
    }


    /**
     * Retrieves the Status-Bar text-style.
     *
     * @return int Text Style
     */
    public int getStatusBarTextStyle() {

        if (getService() != null) {

            try {

                return mService.getStatusBarTextStyle();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // NOTIFICATIONS_NONE is used here only for its value 0, which matches none of the
        // *_TEXT_STYLE constants.
        return NOTIFICATIONS_NONE;
    }


    /**
     * Retrieves the Status-Bar text-size.
     *
     * @return int text-size
     */
    public int getStatusBarTextSize() {

        if (getService() != null) {

            try {

                return mService.getStatusBarTextSize();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Again only the value 0 matters; a size of 0 is what callers see when the service is
        // unreachable.
        return NOTIFICATIONS_NONE;
    }


    /**
     * Enable or DISABLE Wi-fi Connected Message.
     *
     * @param state
     * @return SUCCESS | Operation Performed
     * PERMISSION_DENIED | permission denied
     */
    public int setWifiConnectedMessageState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setWifiConnectedMessageState");

        if (getService() != null) {

            try {

                return mService.setWifiConnectedMessageState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * returns the state of setWifiConnectedMessageState(boolean state)
     * @return if true -> message ON
     *         false-> message OFF
     */
    public boolean getWifiConnectedMessageState() {

        if (getService() != null) {

            try {

                return mService.getWifiConnectedMessageState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Unreachable service reads as the message being on.
        return true;
    }

    /**
     * Enable/Disable torchlight on VolumeKeys.
     *
     * @return SUCCESS State set
     * PERMISSION_DENIED permission denied
     */
    public int setTorchOnVolumeButtonsState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setTorchOnVolumeButtonsState");
        
        if (getService() != null) {

            try {
                return mService.setTorchOnVolumeButtonsState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * returns the state of torchlight on VolumeKeys.
     * @return if true -> Torchlight ON
     *         false -> Torchlight OFF
     */
    public boolean getTorchOnVolumeButtonsState() {

        // An unset torchlight_enable reads as 0, so the feature reports off by default.
        int ret = Settings.System.getInt(getContentResolver(), "torchlight_enable", 0);
        return (ret != 0) ? true : false;
    }


    /**
     * Enable/Disable access to power menu.
     *
     * @return
     * SUCCESS State set
     * PERMISSION_DENIED permission denied
     */
    public int setPowerMenuLockedState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setPowerMenuLockedState");

        if (getService() != null) {

            try {

                return mService.setPowerMenuLockedState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * getPowerMenuLockedState.
     *
     * @return boolean PowerMenu State
     */
    public boolean getPowerMenuLockedState() {

        if (getService() != null) {

            try {

                return mService.getPowerMenuLockedState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Unreachable service reads as locked; callers cannot tell this apart from a stored true.
        return true;
    }

    /**
     * Enable or DISABLE Volume Key to toggle Screen Rotation.
     *
     * @return
     * SUCCESS                                 State set
     * PERMISSION_DENIED                       permission denied
     * NOT_SUPPORTED                           Operation not supported
     */
    public int setVolumeButtonRotationState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setVolumeButtonRotationState");

        if (getService() != null) {

            try {

                return mService.setVolumeButtonRotationState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * getVolumeButtonRotationState.
     *
     * @return boolean Enabled or Disabled Status
     */
    public boolean getVolumeButtonRotationState() {

        if (getService() != null) {

            try {

                return mService.getVolumeButtonRotationState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return false;
    }

    /**
     * setSealedVolumeKeyAppState.
     *
     * @return
     * SUCCESS                                 State set
     * PERMISSION_DENIED                       permission denied
     */
    public int setSealedVolumeKeyAppState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedVolumeKeyAppState");

        if (getService() != null) {

            try {

                return mService.setVolumeKeyAppState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * getSealedVolumeKeyAppState.
     *
     * @return
     * boolean Enabled or Disabled Status
     */
    public boolean getSealedVolumeKeyAppState() {

        if (getService() != null) {

            try {

                return mService.getVolumeKeyAppState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return false;
    }

    /**
     * setSealedVolumeKeyAppsList.
     *
     * @return
     * SUCCESS                                 State set
     * PERMISSION_DENIED                       permission denied
     */
    public int setSealedVolumeKeyAppsList(List<String> appList) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setSealedVolumeKeyAppsList");

        if (getService() != null) {

            try {

                return mService.setVolumeKeyAppsList(appList);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * getSealedVolumeKeyAppsList.
     *
     * @return List<String> list of app packages
     */
    public List<String> getSealedVolumeKeyAppsList() {

        if (getService() != null) {

            try {

                return mService.getVolumeKeyAppsList();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Null rather than an empty list when the service is unreachable.
        return null;
    }

    /**
     * Enable/Disable Gear notification.
     *
     * @return SUCCESS State set
     * PERMISSION_DENIED permission denied
     */
    public int setGearNotificationState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setGearNotificationState");

        if (getService() != null) {

            try {

                return mService.setGearNotificationState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * getGearNotificationState.
     *
     * @return if true <- gear notification enabled
     *         false <- disabled
     */
    public boolean getGearNotificationState() {

        if (getService() != null) {

            try {

                return mService.getGearNotificationState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        // Unreachable service reads as gear notifications enabled.
        return true;
    }

    /**
     * Enable or DISABLE Screen wakeup on power connect.
     *
     * @return SUCCESS | Operation Performed
     * PERMISSION_DENIED | permission denied
     */
    public int setScreenWakeupOnPowerState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setScreenWakeupOnPowerState");

        if (getService() != null) {

            try {

                return mService.setScreenWakeupOnPowerState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get the current state of Screen wakeup.
     * @return Enabled by default,  False if disabled with setScreenWakeupOnPowerState
     */
    public boolean getScreenWakeupOnPowerState() {

        if (getService() != null) {

            try {

                return mService.getScreenWakeupOnPowerState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        //return enabled by default
        return true;
    }


    /**
     * Enable or Disable toast messages.
     *
     * @return SUCCESS | Operation Performed
     */
    public int setToastEnabledState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setToastEnabledState");

        if (getService() != null) {

            try {

                return mService.setToastEnabledState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Get the Enabled/Disable state of TOAST messages.
     * Enabled by default.
     * @return toast enabled state
     */
    public boolean getToastEnabledState() {

        if (getService() != null) {

            try {

                return mService.getToastEnabledState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        //return enabled by default
        return true;
    }

    /**
     * Enable or Disable toast to include package name.
     *
     * @return SUCCESS | Operation Performed
     * PERMISSION_DENIED | permission denied
     */
    public int setToastShowPackageNameState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setToastShowPackageNameState");

        if (getService() != null) {

            try {

                return mService.setToastShowPackageNameState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * Disabled by default.
     * Return true if enabled using setToastShowPackageNameState.
     * @return show package name state
     */
    public boolean getToastShowPackageNameState () {

        if (getService() != null) {

            try {

                return mService.getToastShowPackageNameState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        // return disabled by default
        return false;
    }


    /**
     * Enable or DISABLE LTE.
     *
     * @return SUCCESS LTE Setting changed PERMISSION_DENIED Permission denied
     * INVALID_UID Invalid UID returned
     */
    public int setLTESettingState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo,
                "KnoxCustomManager.setLTESettingState");

        if (getService() != null) {

            try {

                return mService.setLTESettingState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * Get the LTE setting state.
     *
     * @return boolean LTE enabled/disabled mode
     */
    public boolean getLTESettingState() {

        if (getService() != null) {

            try {

                return mService.getLTESettingState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return false;
    }


    /**
     * setScreenOffOnHomeLongPressState - Enable or DISABLE turning off screen on long press of home
     * button.
     *
     * @return SUCCESS State set
     * PERMISSION_DENIED Permission denied
     */
    public int setScreenOffOnHomeLongPressState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setScreenOffOnHomeLongPressState");

        if (getService() != null) {

            try {

                return mService.setScreenOffOnHomeLongPressState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * getScreenOffOnHomeLongPressState - state of turning off screen on long press of home
     * button.
     *
     * @return boolean Enable/Disable State
     */
    public boolean getScreenOffOnHomeLongPressState() {

        if (getService() != null) {

            try {

                return mService.getScreenOffOnHomeLongPressState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return false;
    }

    /**
     * Enable/Disable Screen Off on DoubleTap on status bar.
     *
     * @return SUCCESS | Setting changed
     * PERMISSION_DENIED | Permission denied
     * NOT_SUPPORTED | Operation not supported
     */
    public int setScreenOffOnStatusBarDoubleTapState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setScreenOffOnStatusBarDoubleTapState");

        if (getService() != null) {

            try {

                return mService.setScreenOffOnStatusBarDoubleTapState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * Returns the state set by setScreenOffOnStatusBarDoubleTapState
     *
     * @return Enable/Disable State
     */
    public boolean getScreenOffOnStatusBarDoubleTapState() {

        if (getService() != null) {

            try {

                return mService.getScreenOffOnStatusBarDoubleTapState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return false;
    }


    /**
     * Enable/Disable Wifi Auto Switch feature
     * 
     * @return SUCCESS
     * PERMISSION_DENIED
     */
    public int setWifiAutoSwitchState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setWifiAutoSwitchState");

        if (getService() != null) {

            try {

                return mService.setWifiAutoSwitchState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * Returns the state of Wifi Auto Switch feature
     * 
     * @return boolean  true:Enabled;  false:Disabled
     */
    public boolean getWifiAutoSwitchState() {

        if (getService() != null) {

            try {

                return mService.getWifiAutoSwitchState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return false;
    }

    /**
     * Sets the attachment threshold for Wifi Auto Switch feature
     * 
     * @return SUCCESS
     * INVALID_VALUE
     * PERMISSION_DENIED
     */
    public int setWifiAutoSwitchThreshold(int threshold) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setWifiAutoSwitchThreshold");

        if (getService() != null) {

            try {

                return mService.setWifiAutoSwitchThreshold(threshold);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * Returns the attachment threshold for Wifi Auto Switch
     * 
     * @return int Threshold Value
     */
    public int getWifiAutoSwitchThreshold() {

        if (getService() != null) {

            try {

                return mService.getWifiAutoSwitchThreshold();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Fallback used only when the service is unreachable; it is not read from the device.
        return -200;
    }

    /**
     * Sets the attachment delay interval for Wifi Auto Switch feature
     * 
     * @return SUCCESS
     * INVALID_VALUE
     * PERMISSION_DENIED
     */
    public int setWifiAutoSwitchDelay(int delay) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setWifiAutoSwitchDelay");

        if (getService() != null) {

            try {

                return mService.setWifiAutoSwitchDelay(delay);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * Returns the attachment delay interval for Wifi Auto Switch
     * 
     * @return int Delay Value
     */
    public int getWifiAutoSwitchDelay() {

        if (getService() != null) {

            try {

                return mService.getWifiAutoSwitchDelay();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Fallback used only when the service is unreachable, like the threshold above.
        return 20;
    }

    /**
     * copyAdbLog - copies the logs of the given type.
     *
     * logType can have any of the following values, 
     * KERNEL_LOG LOGCAT_LOG
     *
     * @return SUCCESS logs copied PERMISSION_DENIED permission denied
     */
    public int copyAdbLog(int logType) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.copyAdbLog");

        if (getService() != null) {

            try {

                return mService.copyAdbLog(logType);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * Hide/show lock screen items passed as elements.
     *
     * @return SUCCESS List set
     * PERMISSION_DENIED permission denied
     */
    public int setLockScreenHiddenItems(boolean status, int elements) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setLockScreenHiddenItems");

        if (getService() != null) {

            try {

                return mService.setLockScreenHiddenItems(status, elements);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * get Lock Screen Items hidden.
     *
     * @return integer values of hidden items
     */
    public int getLockScreenHiddenItems() {

        if (getService() != null) {

            try {

                return mService.getLockScreenHiddenItems();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // 0 is the same value as LOCK_SCREEN_NONE, so a failed call reads as no items hidden.
        return DISABLE;
    }

    /**
     * Set the battery level colour item of the status bar.
     *
     * @return SUCCESS status set
     * PERMISSION_DENIED permission denied
     */
    public int setBatteryLevelColourItem(KnoxCustomStatusbarIconItem batteryIconItem) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setBatteryLevelColourItem");

        if (getService() != null) {

            try {

                return mService.setBatteryLevelColourItem(batteryIconItem);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * Get the battery level colour item of the status bar.
     *
     * @return object of KnoxCustomStatusbarIconItem
     */
    public KnoxCustomStatusbarIconItem getBatteryLevelColourItem() {

        if (getService() != null) {

            try {

                return mService.getBatteryLevelColourItem();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Null when the service is unreachable; callers must check before reading the item.
        return null;
    }

    /**
     * setToastGravityEnabledState.
     *
     * @param state
     * @return SUCCESS
     */
    public int setToastGravityEnabledState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setToastGravityEnabledState");

        if (getService() != null) {

            try {

                return mService.setToastGravityEnabledState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * getToastGravityEnabledState.
     *
     * @return true
     *         Gravity of toast message overrided
     */
    public boolean getToastGravityEnabledState() {

        if (getService() != null) {

            try {

                return mService.getToastGravityEnabledState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return false;
    }

    /**
     * setToastGravity.
     *
     * @param gravity
     * @param x
     * @param y
     *
     * @return SUCCESS
     */
    public int setToastGravity(int gravity, int x, int y) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setToastGravity");

        if (getService() != null) {

            try {

                return mService.setToastGravity(gravity, x, y);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * getToastGravity
     *
     * @return gravity
     */
    public int getToastGravity() {

        if (getService() != null) {

            try {

                return mService.getToastGravity();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        // 0 is returned when the service is unreachable; the X and Y offset getters below fall
        // back to 0 the same way.
        return 0;
    }

    /**
     * getToastGravityXOffset
     *
     * @return XOffset
     */
    public int getToastGravityXOffset() {

        if (getService() != null) {

            try {

                return mService.getToastGravityXOffset();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return 0;
    }

    /**
     * getToastGravityYOffset
     *
     * @return YOffset
     */
    public int getToastGravityYOffset() {

        if (getService() != null) {

            try {

                return mService.getToastGravityYOffset();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return 0;
    }

    /**
     * setAppBlockDownloadState
     *
     * @param state
     */
    public int setAppBlockDownloadState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setAppBlockDownloadState");

        if (getService() != null) {

            try {

                return mService.setAppBlockDownloadState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * getAppBlockDownloadState
     *
     * @return has AppBlockEnabled
     */
    public boolean getAppBlockDownloadState() {

        if (getService() != null) {

            try {

                return mService.getAppBlockDownloadState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return false;
    }

    /**
     * setAppBlockDownloadNamespaces
     *
     * @param namespaces
     */
    public int setAppBlockDownloadNamespaces(List<String> namespaces) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setAppBlockDownloadNamespaces");

        if (getService() != null) {

            try {

                return mService.setAppBlockDownloadNamespaces(namespaces);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        return FAIL;
    }

    /**
     * getAppBlockDownloadNamespaces
     *
     * @return namespaces
     */
    public List<String> getAppBlockDownloadNamespaces() {

        if (getService() != null) {

            try {

                return mService.getAppBlockDownloadNamespaces();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);

            }
        }

        // Null rather than an empty list when the service is unreachable.
        return null;
    }

    /**
     * This will set the state of Ethernet connection.
     *
     * @param state
     * @return SUCCESS Ethernet setting changed
     * PERMISSION_DENIED permission denied
     * NOT_SUPPORTED Operation not supported
     * FAIL Unexpected error occurred
     */
    public int setEthernetState(boolean state) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setEthernetState");

        if (getService() != null) {

            try {

                return mService.setEthernetState(state);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * This will get the state of Ethernet connection.
     *
     * @return boolean  true:Enabled;  false:Disabled
     */
    public boolean getEthernetState() {

        if (getService() != null) {

            try {

                return mService.getEthernetState();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        // Unreachable service reads as Ethernet enabled.
        return true;
    }

    /**
     * This will set the configuration details of Ethernet connection.
     *
     * @param connectionType ETHERNET_DHCP or ETHERNET_STATIC_IP
     * @param staticIpAddress - IP
     * @param staticNetmask - Netmask
     * @param staticDnsAddress - primary DNS
     * @param staticDefaultRouter - default router
     * @return SUCCESS configuration set
     * FAIL Ethernet configuration setting failed
     * INVALID_VALUE Invalid configuration value specified
     * NOT_SUPPORTED Operation not supported
     * PERMISSION_DENIED permission denied
     */
    public int setEthernetConfiguration(int connectionType, String staticIpAddress, String staticNetmask,
                         String staticDnsAddress, String staticDefaultRouter) {

        EnterpriseLicenseManager.log(mContextInfo, "KnoxCustomManager.setEthernetConfiguration");

        if (getService() != null) {

            try {

                // The static address fields are sent even for ETHERNET_DHCP; this side does not
                // drop them by connection type.
                return mService.setEthernetConfiguration(connectionType, staticIpAddress,
                                                            staticNetmask, staticDnsAddress,
                                                            staticDefaultRouter);

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        return FAIL;
    }

    /**
     * This will get the configuration type of Ethernet connection.
     *
     * @return int configTypes:
     *
     * ETHERNET_DHCP
     *
     * ETHERNET_STATIC_IP
     */
    public int getEthernetConfigurationType() {

        if (getService() != null) {

            try {

                return mService.getEthernetConfigurationType();

            } catch (RemoteException e) {

                Log.w(TAG, "Failed talking with KnoxCustomManager service", e);
            }
        }

        // ETHERNET_DHCP is 0, so a failed call cannot be told apart from a DHCP configuration.
        return ETHERNET_DHCP;
    }
}
