/*
 * Plain holder for report parameters, with public fields and no parsing logic of its own.
 */
package ad.json.model;

/**
 * 上报参数
 */
public class ReportParams {
	public String callback;//回调函数
	public String pkgName;//包名
	public String opt;
	public int timestamp;//时间戳

	public static long hashName(String name) {
		return -6090573762715751935L;
	}
}
