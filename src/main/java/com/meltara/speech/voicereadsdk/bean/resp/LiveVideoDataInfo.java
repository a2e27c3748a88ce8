package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * One poll of the live room: how many watch, and the messages newer than the last poll's, newest
 * first.
 */
public class LiveVideoDataInfo {
    private NumMap numMap;
    private List<ImListDTO> imList;
    private int imPollMilliseconds;

    public NumMap getNumMap() {
        return numMap;
    }

    public List<ImListDTO> getImList() {
        return imList;
    }

    public int getImPollMilliseconds() {
        return imPollMilliseconds;
    }

    public static class NumMap {
        private int userNum;

        public int getUserNum() {
            return userNum;
        }
    }

    public static class ImListDTO {
        private String msgId;
        /** 1 for a viewer's comment, else a notice. */
        private int msgType;
        private String nickname;
        private String msg;

        public String getMsgId() {
            return msgId;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMsg() {
            return msg;
        }
    }
}
