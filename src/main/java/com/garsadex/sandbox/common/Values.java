/*
 * Holds every user-visible sandbox text as a mutable static field of the nested class strings.
 * Values.init picks CnValues.init or EnValues.init by the language of a locale. The first read of
 * any field in strings runs its static block, which calls init with the default locale, so readers
 * get filled texts without calling init themselves.
 */
package com.garsadex.sandbox.common;

import java.util.HashMap;
import java.util.Locale;

/**
 * Texts that the sandbox shows. They are filled from CnValues on a Chinese system and from
 * EnValues on any other, when they are first read.
 */
public final class Values {

    /**
     * Only static members; never instantiated.
     */
    private Values() {
    }

    /** Fills the texts in the language of the given locale. */
    public static void init(Locale locale) {
        // Only the language is compared, not the country. Locale.CHINESE has language "zh", so
        // Locale("zh", "TW") and Locale("zh", "CN") both take the Chinese branch, while
        // Locale("en", "US") and a null locale take the English one.
        if (locale != null && Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            CnValues.init();
        } else {
            EnValues.init();
        }
    }

    /**
     * Each field is public, static and not final, so a later Values.init call overwrites the
     * values, and code that kept an earlier String keeps the earlier language.
     */
    public static final class strings {

        /**
         * Only a holder of fields; never instantiated.
         */
        private strings() {
        }

        /**
         * Created in its declaration, which comes before the static block, and Java runs static
         * initialisers in source order, so the map already exists when init runs. Moving the
         * static block above this line would leave the map null during init.
         */
        public static HashMap<String, String> REQUEST_PERMISSION_DESCRIPTIONS = new HashMap<String, String>();
        /**
         * From here on, the names are in ASCII order, and underscore sorts after capital letters,
         * so AUTHOR_ precedes AUTH_. Each String stays null until the chosen init assigns it.
         */
        public static String ALERT_CANNOT_PASTE_FROM_SECURE_APP;
        public static String ALERT_NO;
        public static String ALERT_YES;
        public static String AUTHOR_AUTH_CHECK_ERROR;
        /**
         * Nine separate AUTHOR_TIMER_CHECK_ fields rather than a map, so a new case needs a new
         * field here plus an assignment in both CnValues and EnValues.
         */
        public static String AUTHOR_TIMER_CHECK_ERROR;
        public static String AUTHOR_TIMER_CHECK_FAKE_NET;
        public static String AUTHOR_TIMER_CHECK_FREIZE;
        public static String AUTHOR_TIMER_CHECK_ILLEGAL;
        public static String AUTHOR_TIMER_CHECK_NONE;
        public static String AUTHOR_TIMER_CHECK_PARAERROR;
        public static String AUTHOR_TIMER_CHECK_RANDOM;
        public static String AUTHOR_TIMER_CHECK_RANK_ERROR;
        public static String AUTHOR_TIMER_CHECK_UNKONW;
        public static String AUTH_DLG_INPUT_ERROR_TEXT;
        public static String AUTH_DLG_INPUT_ERROR_TITLE;
        public static String AUTO_LOGIN_TEXT;
        public static String AWORK_LOGGEDOUT_TEXT;
        public static String AWORK_LOGGEDOUT_TITLE;
        public static String BACK_TEXT;
        public static String CANCEL_TEXT;
        /**
         * Sixteen CERT_ fields follow. Misspelt names such as CERT_EXSIT_WAENING and
         * CERT_PASSEORD_EMPTY_CODE are referenced by exactly this spelling, so a rename must reach
         * every class that assigns or reads them.
         */
        public static String CERT_BACK_TEXT;
        public static String CERT_DLG_BACK_TEXT;
        public static String CERT_DLG_CANCEL_TEXT;
        public static String CERT_DLG_EDIT_HINT;
        public static String CERT_DLG_OK_TEXT;
        public static String CERT_DLG_TIPS_TEXT;
        public static String CERT_DLG_TITLE;
        public static String CERT_DLG_TITLE_TEXT;
        public static String CERT_EXSIT_WAENING;
        public static String CERT_FINISH_TEXT;
        public static String CERT_IMPORT_TEXT;
        public static String CERT_NOT_SELECT_WARNING;
        public static String CERT_PASSEORD_EMPTY_CODE;
        public static String CERT_PASSWORD_ERROR_TEXT;
        public static String CERT_PATH_EMPTY_WARNING;
        public static String CERT_SELECT_TEXT;
        public static String CHALLENGE_AUTH_TIPS;
        public static String CHALLENGE_AUTH_TITLE;
        public static String CHECK_EDIT_HINT;
        public static String CHOOSE_ACTIVITY;
        public static String CHOOSE_APP_AGAIN;
        public static String CONFIG_ERROR;
        public static String CONNECT_FAILURE_TEXT;
        public static String CONNECT_FAILURE_TITLE;
        public static String CRASH_TIPS;
        public static String DEVICE_ID_CONFIRM_PERMISSIONS;
        public static String DEVICE_ID_INIT_FAILED_MESSAGE;
        public static String DEVICE_ID_INIT_FAILED_TITLE;
        public static String DISALLOW_SHARE_TO_THIS_APP;
        public static String EASYWORK_AWORK_MISMATCH_TEXT;
        public static String EASYWORK_AWORK_MISSING_TEXT;
        public static String EASYWORK_NEED_AWORK_TITLE;
        public static String ERROR_TEXT;
        public static String EXIT_TEXT;
        public static String FINISH_TEXT;
        public static String H5_APP_IS_UNPUBLISHED;
        public static String LAUNCH_AWORK_ENTER_WORK_AREA_TEXT;
        public static String LAUNCH_AWORK_FAILED;
        public static String LAUNCH_AWORK_TO_AUTH;
        public static String LOADING_TEXT;
        public static String LOGIN_BTN_TEXT;
        public static String LOGIN_FAILURE_COMBINE;
        public static String LOGIN_FAILURE_NETWORK;
        public static String LOGIN_FAILURE_TITLE;
        public static String LOGIN_FAILURE_UNKOWN;
        public static String LOGIN_SUCCESS_TEXT;
        public static String LOGOUT_SUCESS_TEXT;
        /**
         * Twelve MODIFY_PWD_ fields follow, two of them String arrays.
         */
        public static String MODIFY_PWD_CONFIRM_BUTTON_TXT;
        public static String MODIFY_PWD_CONFIRM_PWD_HINT;
        public static String MODIFY_PWD_MIN_LENGTH;
        public static String MODIFY_PWD_MODIFYING_TXT;
        /**
         * An array, so its length is whatever init assigns; a reader indexing it must respect that
         * length, and it is null if the chosen init never sets it.
         */
        public static String[] MODIFY_PWD_MULTI_ERROR;
        public static String MODIFY_PWD_NEW_PWD_HINT;
        public static String MODIFY_PWD_NOT_MATCH_TIPS;
        public static String MODIFY_PWD_POLICY_ERR;
        public static String MODIFY_PWD_POLICY_NOTICE;
        public static String MODIFY_PWD_REQ_ERROR;
        /**
         * Same rules as MODIFY_PWD_MULTI_ERROR: its length comes from init, and it is null if
         * never assigned.
         */
        public static String[] MODIFY_PWD_SINGLE_ERROR;
        public static String MODIFY_PWD_TITLE_TXT;
        public static String MSG_NOTIFY_SERVER_UPTODATE;
        public static String NAME_EDIT_HINT;
        public static String NAME_PASS_EMPTY_WARNING;
        public static String NAME_PASS_ERROR_WARNING;
        public static String NETWORK_DETECTING;
        public static String NEXT_PASS_AUTH_PASS_HINT;
        public static String NEXT_PASS_AUTH_TITLE;
        public static String NOTIFY_COPY_FILE_TO_SAFE_AREA;
        public static String NOT_ALLOW_WRITE_EXTERNAL_SDCARD;
        public static String NO_APPLICATIONS;
        public static String OK_TEXT;
        public static String PASS_EDIT_HINT;
        /**
         * Twenty-one PATTERN_LOCK_ fields follow; RECORDED_TIPS precedes RECORD_ACTION_RESET
         * because E sorts before underscore.
         */
        public static String PATTERN_LOCK_AUTH_FAILED;
        public static String PATTERN_LOCK_FORGOT_PWD;
        public static String PATTERN_LOCK_FORGOT_PWD_CONTENT;
        public static String PATTERN_LOCK_FORGOT_PWD_TITLE;
        public static String PATTERN_LOCK_FROZEN_MSG_TEXT;
        public static String PATTERN_LOCK_FROZEN_TIPS;
        public static String PATTERN_LOCK_PASSWORD_CLEAR_CONTENT;
        public static String PATTERN_LOCK_PASSWORD_CLEAR_TITLE;
        public static String PATTERN_LOCK_RECORDED_TIPS;
        public static String PATTERN_LOCK_RECORD_ACTION_RESET;
        public static String PATTERN_LOCK_RECORD_DRAW;
        public static String PATTERN_LOCK_RECORD_DRAWING;
        public static String PATTERN_LOCK_RECORD_DRAW_DONE;
        public static String PATTERN_LOCK_RECORD_DRAW_ERROR;
        public static String PATTERN_LOCK_RECORD_DRAW_MISMATCH;
        public static String PATTERN_LOCK_RECORD_DRAW_NEXT;
        public static String PATTERN_LOCK_RECORD_TITLE;
        public static String PATTERN_LOCK_SESSION_INVALID_CONTENT;
        public static String PATTERN_LOCK_SESSION_INVALID_TITLE;
        public static String PATTERN_LOCK_SWITCH_USR;
        public static String PATTERN_LOCK_VERIFY_PATTERN;
        public static String PERSONAL_AREA_WARNING_TEXT;
        public static String POLICY_PWD_WARNING;
        public static String PROGRESS_CONNECTING_TEXT;
        public static String PROGRESS_LOGINING_TEXT;
        public static String PROGRESS_LOGOUT_TEXT;
        public static String PROGRESS_TITLE;
        public static String RAND_CODE_BACK_TEXT;
        public static String RAND_CODE_EMPTY_WARNING;
        public static String RAND_CODE_OK_TEXT;
        public static String RAND_CODE_REGET_TIPS;
        public static String RAND_CODE_SHOW_TIPS;
        public static String RAND_CODE_TITLE_TEXT;
        public static String RELOGIN_TEXT;
        /**
         * Six REQUEST_PERMISSION_ Strings follow, filled by the same init as the map
         * REQUEST_PERMISSION_DESCRIPTIONS.
         */
        public static String REQUEST_PERMISSION_FAILED_TEXT;
        public static String REQUEST_PERMISSION_GO_TEXT;
        public static String REQUEST_PERMISSION_LAUNCH_MANAGER;
        public static String REQUEST_PERMISSION_NECESSARY_TEXT;
        public static String REQUEST_PERMISSION_NEED_DEVICE_ID_TEXT;
        public static String REQUEST_PERMISSION_TITLE;
        public static String RESOLVER_USE_ALWAYS;
        public static String RESOLVER_USE_ONCE;
        public static String RETRY_TEXT;
        public static String SAFE_COMPONENT_MISSING_TIPS;
        public static String SAFE_DOWNLOADS_MISSING_TIPS;
        public static String SAFE_MEDIA_MISSING_TIPS;
        public static String SAVE_PASS_TEXT;
        public static String SDCARD_NOT_FOUND_WARNING;
        /**
         * Thirteen SMS_AUTH_ fields follow.
         */
        public static String SMS_AUTH_BACK;
        public static String SMS_AUTH_CODE_STILL_VALID;
        public static String SMS_AUTH_OK;
        public static String SMS_AUTH_REGET;
        public static String SMS_AUTH_REGETTING_TEXT;
        public static String SMS_AUTH_REGET_AUTH_ERROR;
        public static String SMS_AUTH_REGET_IP_LOCKED;
        public static String SMS_AUTH_REGET_NETWORK_ERROR;
        public static String SMS_AUTH_REGET_SEND_ERROR;
        public static String SMS_AUTH_REGET_SUCCESS;
        public static String SMS_AUTH_REGET_USER_LOCKED;
        public static String SMS_AUTH_TIPS_SENT;
        public static String SMS_AUTH_TITLE;
        /**
         * Twenty-five SSO_ fields follow, through SSO_VERIFY_PROGRESS_TITLE.
         */
        public static String SSO_CONFIG_INIT_FAIL;
        public static String SSO_CONNECT_FAIL;
        public static String SSO_FETCH_COMMAND_FAIL;
        public static String SSO_LOGIN_BTN_TEXT;
        public static String SSO_RECONN_DIALOG_MESSAGE;
        public static String SSO_RECONN_DIALOG_RECONN;
        public static String SSO_RECONN_DIALOG_TITLE;
        public static String SSO_RECONN_PROGRESS_MESSAGE;
        public static String SSO_RECONN_PROGRESS_TITLE;
        public static String SSO_RECORDING_MODE_NOT_SUPPORTED;
        public static String SSO_RECORD_DIALOG_MESSAGE;
        public static String SSO_RECORD_DIALOG_TITLE;
        public static String SSO_SERVER_CODE_WRONG;
        public static String SSO_SERVER_CONSOLE_TIMEOUT;
        public static String SSO_SERVER_NET_ERROR;
        public static String SSO_SERVER_NOT_RECORD;
        public static String SSO_SERVER_SUCCESS;
        public static String SSO_SERVER_UNKNOWN_ERROR;
        public static String SSO_VERIFY_CODE_SHORT;
        public static String SSO_VERIFY_DIALOG_EXIT;
        public static String SSO_VERIFY_DIALOG_OK;
        public static String SSO_VERIFY_DIALOG_TITLE;
        public static String SSO_VERIFY_FAIL;
        public static String SSO_VERIFY_PROGRESS_MESSAGE;
        public static String SSO_VERIFY_PROGRESS_TITLE;
        public static String SWITCH_CERT_TEXT;
        public static String SWITCH_NAMEPASS_TEXT;
        public static String TEST_SSO_VERIFY_INPUT_HINT;
        public static String TEST_SSO_VERIFY_SUBMIT_BUTTON;
        public static String TIPS_TRY_REQUEST_AGAIN;
        public static String TOKEN_AUTH_BACK;
        public static String TOKEN_AUTH_OK;
        public static String TOKEN_AUTH_TIPS;
        public static String TOKEN_AUTH_TITLE;
        public static String USE_A_DIFFERENT_APP;
        /**
         * Eight WHICH_ fields in pairs, each plain name followed by its _NAMED counterpart.
         */
        public static String WHICH_APPLICATION;
        public static String WHICH_APPLICATION_NAMED;
        public static String WHICH_EDIT_APPLICATION;
        public static String WHICH_EDIT_APPLICATION_NAMED;
        public static String WHICH_SEND_APPLICATION;
        public static String WHICH_SEND_APPLICATION_NAMED;
        public static String WHICH_VIEW_APPLICATION;
        public static String WHICH_VIEW_APPLICATION_NAMED;

        static {
            // Runs once, when strings is first used. Locale.getDefault() is read at that moment,
            // so a later change of the default locale refills nothing unless Values.init is called
            // again.
            init(Locale.getDefault());
        }
    }
}
