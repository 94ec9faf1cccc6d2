/*
 * Holds the code and text that BaseObserver builds for a failed request, chosen by the kind of
 * failure.
 */
package m4;

/**
 * 网络异常的类型: -1001 无法连接, -1002 连接超时, -1003 请求失败, -1004 数据解析异常.
 */
public class IoErrorResponse {
    public int code;
    public String message;

    public IoErrorResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
