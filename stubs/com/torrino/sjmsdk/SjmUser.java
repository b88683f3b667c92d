// Stand-in for the ad SDK (com.torrino.sjmsdk); the user handed to its game screen, which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk;

public class SjmUser {
    public String userID;
    public String userName;
    public String userAvatar;
    public int userIntegral;
    public String ext;
    public String deviceid;
    public int ptype;
}
