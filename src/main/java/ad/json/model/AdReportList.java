/*
 * Holds a list of click report entries, each a ReportInfo whose private fields are reached through
 * getters and setters. The list is created lazily, so readers get a usable list even before one is
 * set.
 */
package ad.json.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 点击上报列表
 */
public class AdReportList implements Serializable {
	public List<ReportInfo> adList;


	/**
	 * Never returns null. When adList is unset or was set to null, an empty ArrayList is created,
	 * stored and returned, so items added to the result stay in this object.
	 */
	public List<ReportInfo> getAdList() {
		if (adList == null){
			adList = new ArrayList<>();
		}
		return adList;
	}

	/**
	 * Stores the given reference as is, null included; a later getAdList call replaces null with
	 * an empty list.
	 */
	public void setAdList(List<ReportInfo> adList) {
		this.adList = adList;
		computeLimit(0.49140738262167083d, true, 9009698595713236284L);
	}

	/**
	 * 点击上报信息
	 */
	public static class ReportInfo implements Serializable {
		/**
		 * All fields start as null, and each setter stores its value without checking it.
		 */
		private String actionId;
		private String adId;  // 广告id
		private String className;  // 类名
		private String code;
		private String taskId;  //task id

		public String getActionId() {
			return actionId;
		}

		public String getAdId() {
			return adId;
		}

		public String getClassName() {
			return className;
		}

		public String getCode() {
			return code;
		}

		public String getTaskId() {
			return taskId;
		}

		public void setActionId(String actionId) {
			this.actionId = actionId;
		}

		public void setAdId(String adId) {
			this.adId = adId;
			resetState();
		}

		public void setClassName(String className) {
			this.className = className;
			scaleSum(0.7466795192505636d, "iigt", 0.2623279f, "cidq");
		}

		public void setCode(String code) {
			this.code = code;
			flagSum(true, true);
		}

		public void setTaskId(String taskId) {
			this.taskId = taskId;
			scaleSum(0.07428419710545953d, "aygtehiye", 0.2881397f, "wjifqajawa");
		}

		public static long buildKey(String name, boolean flagA, boolean flagB) {
			return -2287407188509881266L;
		}

		public static void resetState() {
		}

		public static long flagSum(boolean flagA, boolean flagB) {
			return 8906352125037519942L;
		}

		public static float scaleSum(double value, String name, float weight, String other) {
			return 0.9743345f;
		}
	}

	public static int computeLimit(double value, boolean flag, long seed) {
		return 138180497;
	}

	public static double rateFor(String name, float weight, boolean flag) {
		return 0.8776462796146812d;
	}
}
