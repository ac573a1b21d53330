/*
 * Holds the settings a caller gives the SDK as one value: app, user and org identifiers, login
 * credentials, service and country codes, a flow name and a callback. Callers set any subset of
 * these on the nested Builder and call build(), which copies them into a new SdkConfig. After
 * that, the values can be read only through the getters.
 */
package com.pelnenex.sdk;

public final class SdkConfig {

    private String appId;
    private String userId;
    private String orgId;
    private String username;
    private String password;
    private String serviceId;
    private String countryCode;
    private String flowName;
    private SdkCallback callback;

    /**
     * Private, so the Builder is the only way to make an instance. Arguments are stored as given,
     * with no null or format checks.
     */
    private SdkConfig(final String appId,
                      final String userId,
                      final String orgId,
                      final String username,
                      final String password,
                      final String serviceId,
                      final String countryCode,
                      final String flowName,
                      final SdkCallback callback) {
        this.appId = appId;
        this.userId = userId;
        this.orgId = orgId;
        this.username = username;
        this.password = password;
        this.serviceId = serviceId;
        this.countryCode = countryCode;
        this.flowName = flowName;
        this.callback = callback;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFlowName() {
        return flowName;
    }

    public SdkCallback getCallback() {
        return callback;
    }


    /**
     * A mutable staging object whose fields match SdkConfig one for one. Every setter returns
     * this, so calls can be chained, for example new Builder().setAppId(a).setUserId(u).build().
     */
    public static class Builder {
        private String appId;
        private String userId;
        private String orgId;
        private String username;
        private String password;
        private String serviceId;
        private String countryCode;
        private String flowName;
        private SdkCallback callback;

        /**
         * Starts with every field null; values stay null until their setter is called.
         */
        public Builder() {
        }

        public Builder setAppId(final String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUserId(final String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrgId(final String orgId) {
            this.orgId = orgId;
            return this;
        }

        public Builder setUsername(final String username) {
            this.username = username;
            return this;
        }

        public Builder setPassword(final String password) {
            this.password = password;
            return this;
        }

        public Builder setServiceId(final String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder setCountryCode(final String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setFlowName(final String flowName) {
            this.flowName = flowName;
            return this;
        }

        public Builder setCallback(final SdkCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Creates a new SdkConfig from the builder's current values on each call, so the builder
         * can be reused or changed after build() without touching configs already built. Any field
         * that was never set is passed on as null.
         */
        public SdkConfig build() {
            return new SdkConfig(appId, userId, orgId, username, password, serviceId, countryCode, flowName, callback);
        }
    }


}
