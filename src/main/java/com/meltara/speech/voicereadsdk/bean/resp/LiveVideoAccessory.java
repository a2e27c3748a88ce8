/*
 * Wraps a live room's list of goods. Each entry has a name and a price, and the price is kept as
 * text.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * The goods a live room offers.
 */
public class LiveVideoAccessory {
    private List<AccessoryDTO> accessoryList;

    public List<AccessoryDTO> getAccessoryList() {
        return accessoryList;
    }

    public static class AccessoryDTO {
        private String name;
        /**
         * Kept as a String, so it is shown or parsed by whoever reads it.
         */
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
