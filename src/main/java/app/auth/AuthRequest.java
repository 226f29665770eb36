/*
 * Mutable holder of authentication request parameters, such as activity, app id, nonce, redirect
 * URI, state, target app and two flags; every field is public and stays unset until assigned.
 */
package app.auth;

import C4.Z_2;

import android.os.Bundle;

public final class AuthRequest {
    public R0.K_2 activity;
    public String appId;
    public String nonce;
    public ScanResult responseType;

    public Bundle extras;
    public boolean isCodeChallenge;
    public boolean isRerequest;
    public Z_2 request;
    public String redirectUri;
    public String state;
    public TargetApp targetApp;
}
