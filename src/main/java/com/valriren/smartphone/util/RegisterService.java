/*
 * Registers the user with a SIP server whose host comes from AppPaths.serverUrl. register writes
 * several values into the engine's configuration service: the identity "sip:<user>@<host>", the
 * user name, the password, the proxy "sip:<host>", the host and port 5060. It then passes four
 * audio codec ids to p.a with the values 1 to 4 and calls configurationService.c(). Finally it
 * returns the result of mSipService.a(context). unRegister returns mSipService.e(). The event
 * constants are plain ints that this class does not use.
 */
package com.valriren.smartphone.util;

import android.content.Context;
import android.net.Uri;

import com.landevan.utils.AppPaths;

import com.valriren.smartphone.Engine;

import org.doubango.ngn.c.b_2;
import org.doubango.ngn.c.g;
import org.doubango.tinyWRAP.p;
import org.doubango.tinyWRAP.t;

/**
 * 电话注册服务类，SIP类消息实现
 */
public class RegisterService {


    // Registration event types
    public static final int REGISTRATION_INPROGRESS = 18;
    public static final int REGISTRATION_NOK = 17;
    public static final int REGISTRATION_OK = 16;
    public static final int UNREGISTRATION_INPROGRESS = 21;
    public static final int UNREGISTRATION_NOK = 20;
    public static final int UNREGISTRATION_OK = 19;

    private g mSipService;

    /**
     * 初始化Sip服务
     */
    public RegisterService() {
        this.mSipService = Engine.getInstance().getSipService();
    }

    public boolean register(String userName, String password, Context context) {

        // The SIP server is the host of the one server setting.
        String host = Uri.parse(AppPaths.serverUrl).getHost();
        StringBuilder _builder = new StringBuilder("sip:");
        String identity = _builder.append(userName).append("@").append(host).toString();
        b_2 configurationService = Engine.getInstance().getConfigurationService();
        configurationService.a(org.doubango.ngn.e.b_2.q, identity);
        configurationService.a(org.doubango.ngn.e.b_2.r, userName);
        configurationService.a(org.doubango.ngn.e.b_2.s, password);
        configurationService.a(org.doubango.ngn.e.b_2.U, org.doubango.ngn.e.b_2.aG);

        p.a(org.doubango.ngn.e.b_2.aG);

        // Audio Codecs
        p.a(t.tdav_codec_id_g729ab.a(), 1);
        p.a(t.tdav_codec_id_g722.a(), 2);
        p.a(t.tdav_codec_id_pcmu.a(), 3);
        p.a(t.tdav_codec_id_pcma.a(), 4);

        _builder = new StringBuilder("sip:");

        String proxy = _builder.append(host).toString();

        // makeVoiceCall in PhoneCallService reads this key back and drops the leading "sip:", so
        // calls placed after register go to "sip:<number>@<host>" on this same host.
        configurationService.a(
                org.doubango.ngn.e.b_2.u, proxy);
        configurationService.a(org.doubango.ngn.e.b_2.A, host);
        configurationService.a(org.doubango.ngn.e.b_2.B, Integer.parseInt("5060"));
        configurationService.a(org.doubango.ngn.e.b_2.v_2, true);
        configurationService.a(org.doubango.ngn.e.b_2.w, true);

        configurationService.c();
        //Signup
        boolean res = this.mSipService.a(context);

        return res;
    }

    public boolean unRegister() {
        boolean res = mSipService.e();
        return res;
    }

}
