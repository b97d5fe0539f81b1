/* Stand-in for the Baidu ad SDK's CPUWebAdRequestParam (not served): only the members this project calls. */
package com.baidu.mobads.sdk.api;

/** Request settings of a content (CPU) ad view: font size and the user id. */
public class CPUWebAdRequestParam {

    private final CpuLpFontSize fontSize;
    private final String customUserId;

    private CPUWebAdRequestParam(Builder builder) {
        this.fontSize = builder.fontSize;
        this.customUserId = builder.customUserId;
    }

    @Override
    public String toString() {
        return "CPUWebAdRequestParam{fontSize=" + fontSize + ", customUserId=" + customUserId + "}";
    }

    public static class Builder {

        private CpuLpFontSize fontSize = CpuLpFontSize.REGULAR;
        private String customUserId;

        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
