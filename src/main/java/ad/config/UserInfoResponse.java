/*
 * A BaseResponse subclass whose payload is a QfqUserInfoModel carrying a user id, a time string
 * and a new-member flag. The model is a non-static inner class, so each one belongs to an
 * enclosing response instance.
 */
package ad.config;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

	private QfqUserInfoModel model;

	public QfqUserInfoModel getModel() {
		return model;
	}

	public static double defaultRatio() {
		return 0.3091180723160828;
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject tmpJsonObject) {
		return null;
	}

	/**
	 * Because it is an inner class rather than a static one, it can only be created through a
	 * response instance, as in response.new QfqUserInfoModel().
	 */
	public class QfqUserInfoModel implements Serializable {
		private boolean isNewMember;
		private String id;
		/**
		 * Stored as a raw String; any parsing into a date is left to the caller.
		 */
		private String time;

		public String getId() {
			return id;
		}

		public String getTime() {
			return time;
		}

		public boolean isNewMember() {
			return isNewMember;
		}

		public void setId(String id) {
			this.id = id;
			hashOf("bmky", "rjklcmacde", 0.6326642F, "iajjflkonq");
		}

		public void setNewMember(boolean isNewMember) {
			this.isNewMember = isNewMember;
			track("tudcqtya");
		}

		public void setTime(String time) {
			this.time = time;
			track("agqkoay");
		}

		public static int hashOf(String first, String second, float weight, String third) {
			return 1050774333;
		}

		public static long stampOf(String key) {
			return -2580443194293053356L;
		}

		public static void track(String key) {
		}
	}

}
