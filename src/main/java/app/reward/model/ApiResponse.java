/*
 * Generic response envelope: status code, typed payload, error message and user info.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public T model;
    public String msg;//错误信息
    public UserInfo ext;
}
