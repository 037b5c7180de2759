package com.elvitro.userlibrary;

/**
 * Stand-in for the maker's user library: sign-in and billing are not rebuilt here, so nobody is a
 * VIP. Only a test's own call to setVip changes that.
 */
public class UserManager {
    private static final UserManager instance = new UserManager();
    private boolean vip;

    public static UserManager getInstance() {
        return instance;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * For tests only: the app itself never calls this.
     */
    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
