// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the H5 pages it serves under app-h5/... (legal texts, help centre, mall pages) that the app
// opens in its web views. Each is a plain HTML page: a title, from the "page" parameter or else the
// path, and a paragraph naming what was asked for.
package standin;

import java.util.Map;

import standin.CloudServer.Call;

public final class H5Pages {

    private static final Map<String, String> TITLES = Map.of(
            "privacy", "隐私政策",
            "protocol", "用户协议",
            "legal", "授权协议",
            "cloud_drive_upload", "云盘上传授权",
            "e2/help/center", "帮助中心",
            "mall/detail", "商品详情",
            "mall/select-validity", "选择有效期",
            "mall/shop-rider", "客流分析",
            "", "商城");

    public void register(CloudServer server) {
        server.pages("/app-h5/", this::page);
    }

    private String page(Call call) {
        String rest = call.path.substring("/app-h5/".length());
        String title = call.query.containsKey("page") ? TITLES.get(call.query.get("page")) : null;
        for (Map.Entry<String, String> entry : TITLES.entrySet()) {
            if (title == null && (rest.equals(entry.getKey()) || rest.startsWith(entry.getKey() + "/"))) {
                title = entry.getValue();
            }
        }
        if (title == null) {
            title = rest;
        }
        StringBuilder params = new StringBuilder();
        call.query.forEach((name, value) -> {
            if (!"token".equals(name)) {
                params.append(params.length() == 0 ? "" : "，").append(name).append("=").append(value);
            }
        });
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + CloudServer.html(title) + "</title></head>\n<body><h1>" + CloudServer.html(title) + "</h1>\n"
                + "<p>" + CloudServer.html(title + "页面（/app-h5/" + rest + "）" + (params.length() == 0 ? "" : "，参数：" + params)) + "</p>\n"
                + "</body></html>\n";
    }
}
