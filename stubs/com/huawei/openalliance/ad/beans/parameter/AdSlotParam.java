/* Stand-in for the Huawei PPS ad SDK's AdSlotParam (not served): only the members this project calls. */
package com.huawei.openalliance.ad.beans.parameter;

import java.util.ArrayList;
import java.util.List;

/** A splash request: its ad ids, device type and orientation. */
public class AdSlotParam {

    private final List<String> adIds;

    private AdSlotParam(Builder builder) {
        this.adIds = builder.adIds;
    }

    /** Read by the stand-in's splash classes. */
    public List<String> getAdIds() {
        return adIds;
    }

    public static class Builder {

        private List<String> adIds = new ArrayList<>();

        public Builder setAdIds(List<String> adIds) {
            this.adIds = adIds == null ? new ArrayList<>() : new ArrayList<>(adIds);
            return this;
        }

        /**
         * Device type and orientation are dropped here, while the SDK's builder keeps both in the
         * built param.
         */
        public Builder setDeviceType(int deviceType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlotParam build() {
            return new AdSlotParam(this);
        }
    }
}
