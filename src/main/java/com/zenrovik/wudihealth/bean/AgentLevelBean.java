/*
 * Holds the level answer as a nested data object with two strings, the level's name and pic.
 */
package com.zenrovik.wudihealth.bean;

/**
 * The user's level: its name and badge picture (agent/Agent/getLevel).
 */
public class AgentLevelBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String pic;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
