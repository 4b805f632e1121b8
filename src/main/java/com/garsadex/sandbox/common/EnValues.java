/*
 * Fills the shared Values.strings holder with English user-interface text, one field assignment at
 * a time. It covers login, certificate import, SMS, token and pattern-lock authentication, SSO
 * recording, permission requests, password changes and app chooser prompts. Nothing is returned,
 * so init must run before any code reads these fields. Several fields copy values set earlier, so
 * the order of assignments inside init matters. Calling init again reassigns each field it sets
 * and replaces the permission description map with a new one.
 */
package com.garsadex.sandbox.common;

import java.util.HashMap;

/**
 * 英文资源
 * 
 */
public class EnValues {
	/**
	 * Static and free of local state: its only effect is writing into Values.strings, so whatever
	 * wrote these fields last decides which text is shown. Each value is a plain String literal or
	 * a reference copied from another field; nothing here reads Android resources.
	 */
	public static void init() {

		// These two labels name the alternatives for logging in, either username and password or a
		// certificate.
		Values.strings.SWITCH_NAMEPASS_TEXT = "Account";
		Values.strings.SWITCH_CERT_TEXT = "Certificate";

		Values.strings.NAME_EDIT_HINT = "Username";
		Values.strings.PASS_EDIT_HINT = "Password";
		Values.strings.CHECK_EDIT_HINT = "Verification";

		// The ordinary login button and the recording-mode login button keep separate texts, so
		// one can change without affecting the other.
		Values.strings.LOGIN_BTN_TEXT = "Log In";

		Values.strings.SSO_LOGIN_BTN_TEXT = "Log in in recording mode";
		Values.strings.SAVE_PASS_TEXT = "Remember me";
		Values.strings.AUTO_LOGIN_TEXT = "Auto login";

		// 进度条文字
		Values.strings.PROGRESS_TITLE = "Please Wait";
		// Progress texts contain no placeholders and can be shown without formatting.
		Values.strings.PROGRESS_LOGINING_TEXT = "Connecting...";
		Values.strings.PROGRESS_CONNECTING_TEXT = "Creating VPN tunnel...";
		Values.strings.PROGRESS_LOGOUT_TEXT = "Disconnecting...";

		// 接口调用失败时的文字
		Values.strings.CONNECT_FAILURE_TITLE = "Failure";
		// Many messages end with a trailing space. That space is part of the stored value, so a
		// caller that appends text to them gets the space for free, and a caller that compares
		// against them must include it.
		Values.strings.CONNECT_FAILURE_TEXT = "Unable to connect to server. Please check network connect or the VPN address. ";
		Values.strings.LOGIN_FAILURE_TITLE = "Login Failure";
		Values.strings.LOGIN_FAILURE_UNKOWN = "Error is unknown. ";
		Values.strings.LOGIN_FAILURE_NETWORK = "Please check network connection. ";
		Values.strings.LOGIN_FAILURE_COMBINE = "This is not supported. ";

		// 按钮文字
		Values.strings.RETRY_TEXT = "Try Again";
		Values.strings.BACK_TEXT = "Back";
		Values.strings.EXIT_TEXT = "Exit";
		Values.strings.OK_TEXT = "OK";
		Values.strings.CANCEL_TEXT = "Cancel";
		Values.strings.FINISH_TEXT = "Finish";

		// 异常情况下返回的文字
		Values.strings.POLICY_PWD_WARNING = "Password must be changed now!";// 密码强度改变，需要弹出修改密码框
		// These are fixed sentences with no format placeholders.
		Values.strings.LOGIN_SUCCESS_TEXT = "Login successful! ";
		Values.strings.LOGOUT_SUCESS_TEXT = "Logout successful! ";
		Values.strings.NAME_PASS_EMPTY_WARNING = "Username or password is required.";
		Values.strings.SDCARD_NOT_FOUND_WARNING = "Failed to import certificate, for SD card is not found. ";
		Values.strings.CERT_PATH_EMPTY_WARNING = "Certificate is required. ";
		// Shown as a question, so the caller is expected to offer a choice between replacing and
		// keeping the existing certificate.
		Values.strings.CERT_EXSIT_WAENING = "It already exists. Do you want to replace the existing one? ";
		Values.strings.CERT_PASSWORD_ERROR_TEXT = "Certificate password is invalid. ";// 证书密码错误
		Values.strings.CERT_PASSEORD_EMPTY_CODE = "Certificate password is required. ";
		Values.strings.CERT_SELECT_TEXT = "Select Certificate";
		Values.strings.CERT_IMPORT_TEXT = "Import";

		// Copies the references that FINISH_TEXT and BACK_TEXT hold at this moment, which is why
		// those fields are assigned above. Assigning FINISH_TEXT again later would not change
		// CERT_FINISH_TEXT.
		Values.strings.CERT_FINISH_TEXT = Values.strings.FINISH_TEXT;
		Values.strings.CERT_BACK_TEXT = Values.strings.BACK_TEXT;

		Values.strings.CERT_DLG_TITLE_TEXT = "Password";
		// The same copy-at-assignment rule applies here: the dialog buttons take the Back, OK and
		// Cancel texts already set above.
		Values.strings.CERT_DLG_BACK_TEXT = Values.strings.BACK_TEXT;
		Values.strings.CERT_DLG_OK_TEXT = Values.strings.OK_TEXT;
		Values.strings.CERT_DLG_CANCEL_TEXT = Values.strings.CANCEL_TEXT;
		Values.strings.CERT_DLG_EDIT_HINT = "Password";
		Values.strings.CERT_NOT_SELECT_WARNING = "Please select a certificate.";

		Values.strings.CERT_DLG_TITLE = "Certificate";
		Values.strings.CERT_DLG_TIPS_TEXT = "Password: ";
		Values.strings.RAND_CODE_TITLE_TEXT = "Verification";
		// These are separate literals rather than copies of OK_TEXT and BACK_TEXT, so they stay as
		// written even if those shared texts change.
		Values.strings.RAND_CODE_OK_TEXT = "OK";
		Values.strings.RAND_CODE_BACK_TEXT = "Back";
		Values.strings.RAND_CODE_SHOW_TIPS = "Type the text you see in picture";
		Values.strings.RAND_CODE_REGET_TIPS = "Change";
		Values.strings.RAND_CODE_EMPTY_WARNING = "Word is required.";

		Values.strings.NAME_PASS_ERROR_WARNING = "Username or password is invalid. ";

		// 公众号提示过期的提示消息
		Values.strings.MSG_NOTIFY_SERVER_UPTODATE = "Trial period for the application has expired!";

		// 短信认证
		Values.strings.SMS_AUTH_TITLE = "SMS";
		// %s is a java.util.Formatter placeholder, so the caller must pass one argument to
		// String.format. Formatting with no argument throws MissingFormatArgumentException, and
		// showing the string unformatted displays the raw %s.
		Values.strings.SMS_AUTH_TIPS_SENT = "OTP was sent to %s. Type: ";
		Values.strings.SMS_AUTH_REGET = "Send Again";
		// Reuses the common Back and OK texts assigned earlier in init, so this line must stay
		// below them.
		Values.strings.SMS_AUTH_BACK = Values.strings.BACK_TEXT;
		Values.strings.SMS_AUTH_OK = Values.strings.OK_TEXT;
		Values.strings.AUTH_DLG_INPUT_ERROR_TITLE = "Error";
		Values.strings.AUTH_DLG_INPUT_ERROR_TEXT = "OTP is required. ";
		Values.strings.SMS_AUTH_REGETTING_TEXT = "Sending request...";
		// This has the same single %s as the first-send text but no trailing prompt, because it
		// confirms a resend.
		Values.strings.SMS_AUTH_REGET_SUCCESS = "OTP was sent to %s";
		Values.strings.SMS_AUTH_REGET_AUTH_ERROR = "Primary authentication is not performed yet. Please log in again. ";
		Values.strings.SMS_AUTH_REGET_SEND_ERROR = "Error sending OTP again";
		Values.strings.SMS_AUTH_REGET_USER_LOCKED = "You are trying brute-force login. Account is locked. ";
		Values.strings.SMS_AUTH_REGET_IP_LOCKED = "You are trying brute-force login. IP address is locked. ";
		Values.strings.SMS_AUTH_REGET_NETWORK_ERROR = "Network connection error";
		Values.strings.SMS_AUTH_CODE_STILL_VALID = "The previous OTP is still valid. ";
		Values.strings.CONFIG_ERROR = "This is not suitable for public account. ";

		// 令牌认证
		Values.strings.TOKEN_AUTH_TITLE = "Token";
		// Token dialog buttons copy the common texts, as the SMS ones do.
		Values.strings.TOKEN_AUTH_BACK = Values.strings.BACK_TEXT;
		Values.strings.TOKEN_AUTH_OK = Values.strings.OK_TEXT;
		Values.strings.TOKEN_AUTH_TIPS = "Passcode: ";

		// CHALLENGE认证
		Values.strings.CHALLENGE_AUTH_TITLE = "CHAP";
		Values.strings.CHALLENGE_AUTH_TIPS = "Tips: ";

		// 信息安全认证（二次凭证）
		Values.strings.NEXT_PASS_AUTH_TITLE = "Credential";
		Values.strings.NEXT_PASS_AUTH_PASS_HINT = "Password";

		// 图案密码
		Values.strings.PATTERN_LOCK_RECORD_TITLE = "Pattern Password";
		Values.strings.PATTERN_LOCK_RECORD_DRAW = "Draw Pattern";
		Values.strings.PATTERN_LOCK_RECORD_DRAWING = "Leave the screen when you finish drawing";
		// The 4 here is only wording. This class does not enforce the minimum dot count, so
		// changing the rule elsewhere means editing this text as well.
		Values.strings.PATTERN_LOCK_RECORD_DRAW_ERROR = "At least 4 dots must be connected.";
		Values.strings.PATTERN_LOCK_RECORD_DRAW_DONE = "The pattern is saved. ";
		Values.strings.PATTERN_LOCK_RECORD_ACTION_RESET = "Reset";
		Values.strings.PATTERN_LOCK_RECORD_DRAW_MISMATCH = "It must be the same with the pattern you drawn just now.";
		Values.strings.PATTERN_LOCK_RECORD_DRAW_NEXT = "Draw pattern again";

		// %s takes the remaining attempt count. %s accepts any argument type, so 3 yields
		// "Password is incorrect. 3 attempts remaining".
		Values.strings.PATTERN_LOCK_AUTH_FAILED = "Password is incorrect. %s attempts remaining";
		Values.strings.PATTERN_LOCK_FORGOT_PWD = "Forget password";
		Values.strings.PATTERN_LOCK_SWITCH_USR = "Logout/Change user";
		Values.strings.PATTERN_LOCK_RECORDED_TIPS = "The pattern password is saved. ";

		// Copies PATTERN_LOCK_FORGOT_PWD, which is set just above, so the dialog title matches the
		// link text.
		Values.strings.PATTERN_LOCK_FORGOT_PWD_TITLE = Values.strings.PATTERN_LOCK_FORGOT_PWD;
		Values.strings.PATTERN_LOCK_FORGOT_PWD_CONTENT = "If pattern password is forgotten, re-login is required.";

		Values.strings.PATTERN_LOCK_PASSWORD_CLEAR_TITLE = "Pattern Password Cleared";
		Values.strings.PATTERN_LOCK_PASSWORD_CLEAR_CONTENT = "Log in again to set pattern password. ";

		Values.strings.RELOGIN_TEXT = "Re-Login";

		// session 超时
		Values.strings.PATTERN_LOCK_SESSION_INVALID_TITLE = "Session Times Out";
		// The title and body are kept as separate fields so a dialog can show each in its own
		// place.
		Values.strings.PATTERN_LOCK_SESSION_INVALID_CONTENT = "Session times out. Please log in again. ";

		// 重试提示
		Values.strings.TIPS_TRY_REQUEST_AGAIN = "Session has expired. Reconnecting, please wait...";
		Values.strings.NETWORK_DETECTING = "Checking network environment...";

		// sso recording
		Values.strings.SSO_RECORD_DIALOG_TITLE = "SSO Recording";
		Values.strings.SSO_RECORD_DIALOG_MESSAGE = "Start sso recording now?";
		Values.strings.ALERT_YES = "Yes";
		Values.strings.ALERT_NO = "No";

		Values.strings.SSO_CONFIG_INIT_FAIL = "Fail to initialize SSO config, unable to start recording mode";

		Values.strings.SSO_VERIFY_DIALOG_TITLE = "Verification code is required";
		Values.strings.SSO_VERIFY_DIALOG_OK = "OK";
		Values.strings.SSO_VERIFY_DIALOG_EXIT = "Exit";

		Values.strings.SSO_VERIFY_PROGRESS_TITLE = "SSO";
		Values.strings.SSO_VERIFY_PROGRESS_MESSAGE = "Submiting verification code...";

		// Formatted once at init time, so the count is fixed: %d with 4 yields "Verification code
		// should contain 4 digits, please enter a valid one!", and callers get a finished string
		// with no placeholder left.
		Values.strings.SSO_VERIFY_CODE_SHORT = String.format("Verification code should contain %d digits, please enter a valid one!", 4);
		Values.strings.SSO_CONNECT_FAIL = "Unable to connect to server!";
		Values.strings.SSO_VERIFY_FAIL = "Verification Failure";

		Values.strings.SSO_RECONN_DIALOG_TITLE = "SSO";
		Values.strings.SSO_RECONN_DIALOG_MESSAGE = "Unable to connect to server, do you want to try again?";
		Values.strings.SSO_RECONN_DIALOG_RECONN = "Try Again";

		Values.strings.SSO_RECONN_PROGRESS_TITLE = "SSO";
		Values.strings.SSO_RECONN_PROGRESS_MESSAGE = "Retrying...";

		Values.strings.SSO_FETCH_COMMAND_FAIL = "Unable to connect to server!";

		// These texts are keyed by outcome name. Several failure cases share the same wording
		// while staying separate fields.
		Values.strings.SSO_SERVER_SUCCESS = "Verification Success.";
		Values.strings.SSO_SERVER_CODE_WRONG = "Verification Code Error.";
		Values.strings.SSO_SERVER_NOT_RECORD = "Unable to connect to server, please start recording.";
		Values.strings.SSO_SERVER_CONSOLE_TIMEOUT = "Recording timed out! Please restart recording!";
		Values.strings.SSO_SERVER_UNKNOWN_ERROR = "Unknown Error.";
		Values.strings.SSO_SERVER_NET_ERROR = "Unable to connect to server!";

		Values.strings.TEST_SSO_VERIFY_SUBMIT_BUTTON = "Submit";
		Values.strings.TEST_SSO_VERIFY_INPUT_HINT = "Randcode";

		// 权限申请
		Values.strings.REQUEST_PERMISSION_TITLE = "Require Permission";
		// %s is filled by the caller before the permission list is shown.
		Values.strings.REQUEST_PERMISSION_NECESSARY_TEXT = "%s need following permissions:";
		Values.strings.REQUEST_PERMISSION_GO_TEXT = "Request";
		Values.strings.REQUEST_PERMISSION_FAILED_TEXT = "Request permissions failed, can not start application，please launch permissions page to grant them";
		Values.strings.REQUEST_PERMISSION_LAUNCH_MANAGER = "Launch";
		Values.strings.REQUEST_PERMISSION_NEED_DEVICE_ID_TEXT = "Hardware Id Authentication need following permissions:";

		// A new HashMap is built on every init call, so entries put into an earlier map are not
		// carried over. Keys are the standard Android permission name strings, and get returns
		// null for any permission not listed here.
		Values.strings.REQUEST_PERMISSION_DESCRIPTIONS = new HashMap<String, String>();
		Values.strings.REQUEST_PERMISSION_DESCRIPTIONS.put("android.permission.WRITE_EXTERNAL_STORAGE", "Access External Storage");
		Values.strings.REQUEST_PERMISSION_DESCRIPTIONS.put("android.permission.READ_PHONE_STATE", "Read Device Identifier");

		// 授权定时检查，各状态对应提示信息列表
		Values.strings.AUTHOR_TIMER_CHECK_ERROR = "you authorization check failed, you account will be force lagout";
		Values.strings.AUTHOR_TIMER_CHECK_FREIZE = "you authorization is freize, you account will be force lagout";
		Values.strings.AUTHOR_TIMER_CHECK_UNKONW = "you authorization check result unkonw, you account will be force lagout";
		Values.strings.AUTHOR_TIMER_CHECK_PARAERROR = "you authorization check para error, you account will be force lagout";
		Values.strings.AUTHOR_TIMER_CHECK_RANK_ERROR = "you connect device need more high authorization rank,  you account will be force lagout";
		Values.strings.AUTHOR_TIMER_CHECK_ILLEGAL = "you authorization check reslut is illegal, you account will be force lagout";
		Values.strings.AUTHOR_TIMER_CHECK_NONE = "you device is not authorizationed, you account will be force lagout";
		Values.strings.AUTHOR_TIMER_CHECK_RANDOM = "you authorization check random error, you account will be force lagout";
		Values.strings.AUTHOR_TIMER_CHECK_FAKE_NET = "author check net error，but server can connect, you account will be force lagout";


		// 应用崩溃时退出的提示
		Values.strings.CRASH_TIPS = "An error occurred, please contact administrator. Exiting...";

		// 选择应用
		Values.strings.WHICH_APPLICATION = "Complete action using";
		// Each chooser prompt has a plain form and a _NAMED form whose %s takes a label. For
		// example, "Open with %s" formatted with X becomes "Open with X".
		Values.strings.WHICH_APPLICATION_NAMED = "Complete action using %s";
		Values.strings.WHICH_VIEW_APPLICATION = "Open with";
		Values.strings.WHICH_VIEW_APPLICATION_NAMED = "Open with %s";
		Values.strings.WHICH_EDIT_APPLICATION = "Edit with";
		Values.strings.WHICH_EDIT_APPLICATION_NAMED = "Edit with %s";
		Values.strings.WHICH_SEND_APPLICATION = "Share with";
		Values.strings.WHICH_SEND_APPLICATION_NAMED = "Share with %s";
		Values.strings.NO_APPLICATIONS = "No apps can perform this action.";
		Values.strings.CHOOSE_ACTIVITY = "Choose an action";
		Values.strings.RESOLVER_USE_ONCE = "Just once";
		Values.strings.RESOLVER_USE_ALWAYS = "Always";
		Values.strings.USE_A_DIFFERENT_APP = "Use a different app";
		Values.strings.DISALLOW_SHARE_TO_THIS_APP = "Disallow share to secure application ";
		Values.strings.CHOOSE_APP_AGAIN = "Choose an application";
		Values.strings.AWORK_LOGGEDOUT_TITLE = "aWork Loggedout";
		Values.strings.AWORK_LOGGEDOUT_TEXT = "aWork loggedout, please launch aWork and do authorization";
		Values.strings.LAUNCH_AWORK_TO_AUTH = "Launch aWork";
		Values.strings.LAUNCH_AWORK_FAILED = "Cannot launch aWork, please check whether aWork installed correcttly";

		// 图案密码错误次数太多时
		Values.strings.PATTERN_LOCK_FROZEN_TIPS = "Too many attempts. Try again after %d minutes.";
		// The escaped quotes put literal double quotes around the quoted label in the shown text,
		// and %d again expects an integral minute count.
		Values.strings.PATTERN_LOCK_FROZEN_MSG_TEXT = "Account locked due to too many attempts. Click \"Forgot pattern password\" to set it again or try after %d minutes";

		// 安全应用的通用错误提示
		Values.strings.ERROR_TEXT = "Error";

		//访问安全区，还在个人空间进程中的错误提示
		Values.strings.PERSONAL_AREA_WARNING_TEXT = "NOT allow use secure application int personal area.";
		// This is the button text paired with the personal-area warning above it.
		Values.strings.LAUNCH_AWORK_ENTER_WORK_AREA_TEXT = "Enter work area";

		// 图案密码验证
		Values.strings.PATTERN_LOCK_VERIFY_PATTERN = "Please enter pattern";

		// 修改本地密码
		Values.strings.MODIFY_PWD_TITLE_TXT = "Change Password";
		// The hint and button texts for the change-password form come before the error tables that
		// report its results.
		Values.strings.MODIFY_PWD_NEW_PWD_HINT = "New Password";
		Values.strings.MODIFY_PWD_CONFIRM_PWD_HINT = "Confrim New Password";
		Values.strings.MODIFY_PWD_CONFIRM_BUTTON_TXT = "OK";
		Values.strings.MODIFY_PWD_MODIFYING_TXT = "Modifying Password...";
		Values.strings.MODIFY_PWD_REQ_ERROR = "Modify password request error";
		Values.strings.MODIFY_PWD_POLICY_ERR = "The password does not comply with the following password security options: ";
		Values.strings.MODIFY_PWD_NOT_MATCH_TIPS = "Two new passwords not match each other";
		// This has no placeholder and no trailing space or punctuation, so a caller that appends
		// the minimum length must add its own separator.
		Values.strings.MODIFY_PWD_MIN_LENGTH = "The length of password cannot be less than";
		Values.strings.MODIFY_PWD_POLICY_NOTICE = "The password need comply with the following password security options:";
		// Indexed by result code 0 to 14, as the trailing comments label them. Each entry's
		// position is its code, so inserting or removing an entry shifts every later mapping. An
		// index below 0 or above 14 throws ArrayIndexOutOfBoundsException.
		Values.strings.MODIFY_PWD_SINGLE_ERROR = new String[] {
				"Save changes successfully",                                                                                  // 0 sucess
				"Session timed out",                                                                                              // 1 unlogin_syn
				"You have not passed SMS authentication and cannot modify mobile number",                                              // 2 OTHER_ATTRIBUTE_ERROR
				"Failed to obtain user information",  																																		// 3 USER_NONE_ERROR
				"The current password is invalid. Please enter again",  																																				// 4 AUTH_ERROR
				"Failed to modify user information, likely because server is busy",  																									// 5 update user information error
				"You have not passed local password based authentication and cannot modify password",  																										// 6 user need passwd authentication
				"Password is too short",  																																						// 7 Password is too short
				"Password must not contain username",  																																						// 8 Password must not contain username
				"Password must contain digit",  																																						// 9 Password contains at least one digital character
				"Password must contain letter",  																																						// 10 Password contains at least one alphabetic character
				"Password must contain special character",  																																						// 11 Password contains at least one symbol
				"New password must be different from the current password",  																																						// 12 New password must be different from the current password
				"You have no permission to modify password. Please contact the admin", // 13 no permission to modify password
				"You have no permission to modify user description. Please contact the admin" // 14 no permission to modify user description
		};
		// Ten entries indexed 0 to 9 by position, with no code comments, so this order is the only
		// mapping. Entries 3 and 6 to 9 repeat literals from the single-error table, so editing
		// one table does not change the other.
		Values.strings.MODIFY_PWD_MULTI_ERROR = new String[]{
				"Password_length_illegal",
				"Password has expired",
				"",
				"Password must not contain username",
				"Initial password must be changed on first login",
				"",
				"Password must contain digit",
				"Password must contain letter",
				"Password must contain special character",
				"New password must be different from the current password" };

		// 缺省提示
		Values.strings.SAFE_COMPONENT_MISSING_TIPS = "Safe Component not installed yet, this feature is disabled";			// 安全组件
		// These notices are shown in place of a feature that is not installed, as their wording
		// says.
		Values.strings.SAFE_MEDIA_MISSING_TIPS = "Safe Media kit not installed yet, this feature is disabled";
		Values.strings.SAFE_DOWNLOADS_MISSING_TIPS = "Safe Download Manager not installed yet, this feature is disabled";
		Values.strings.LOADING_TEXT = "Loading Configuration...";


		// 设备 ID 初始化失败
		Values.strings.DEVICE_ID_INIT_FAILED_TITLE = "Initialization Failed";
		// The title, message and confirm button are stored separately so one dialog can be built
		// from the three fields.
		Values.strings.DEVICE_ID_INIT_FAILED_MESSAGE = "Please confirm whether this app can access external storage";
		Values.strings.DEVICE_ID_CONFIRM_PERMISSIONS = "Confirm Permissions";

		Values.strings.SSO_RECORDING_MODE_NOT_SUPPORTED = "This application cannot be launched in recording mode currently.";

		Values.strings.EASYWORK_NEED_AWORK_TITLE = "Notice";
		// %s takes the name to insert before display.
		Values.strings.EASYWORK_AWORK_MISSING_TEXT = "Please install %s first";
		// The compiler joins these pieces into one string. The \n breaks give a heading line
		// followed by two numbered lines.
		Values.strings.EASYWORK_AWORK_MISMATCH_TEXT = "Possible Causes and Solution:\n"
				+ "1. It has not been published to App Store. Please contact network administrator.\n"
				+ "2. App signature is different from that in App Store. Please reinstall it from App Store.";
		Values.strings.ALERT_CANNOT_PASTE_FROM_SECURE_APP = "The contents cannot be pasted because they come from secure app.";

		// Last assignments in init. Nothing runs after them, so adding a field that copies one of
		// these must go below its source.
		Values.strings.H5_APP_IS_UNPUBLISHED = "This HTML5 app is not available.";
		Values.strings.NOTIFY_COPY_FILE_TO_SAFE_AREA = "For the sake of security, the file has been copied to and opened in secure container.";
		
	}
}
