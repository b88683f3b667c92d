package errors;

/**
 * The messages of the server's response codes, by the index ResponseException maps each code to.
 */
public final class ErrorMessages {
    private static final String[] MESSAGES = {
            "请求成功",
            "用户不存在",
            "服务器内部错误",
            "登录已过期，请重新登录",
            "没有相关数据",
            "请求参数错误",
            "用户名或密码错误",
            "未知错误",
            "没有访问权限",
            "账号已被禁用",
            "验证码错误",
            "操作过于频繁，请稍后再试",
            "会员已过期",
            "余额不足",
    };

    private ErrorMessages() {
    }

    public static String getMessage(int index) {
        return MESSAGES[index];
    }
}
