package com.example.h5.BaseInfo;

/**
 * WebSocket 连接后发送的第一条消息：登录 token 和模拟账户 token。
 */
public class WebSInfo {
    public String cookie;      // hunter_user_token_bioption
    public String cookieToken; // hunter_virtual_user_token_bioption

    /**
     * Nothing is checked here; a null token is stored as given.
     */
    public WebSInfo(String cookie, String cookieToken) {
        this.cookie = cookie;
        this.cookieToken = cookieToken;
    }
}
