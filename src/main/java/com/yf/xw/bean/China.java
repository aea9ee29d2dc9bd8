package com.yf.xw.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The country's zones as the city list JSON gives them: provinces, each with its cities, under
 * "zone" keys at both levels.
 */
public class China implements Serializable {

    private List<Province> zone;

    public List<Province> getZone() {
        return zone;
    }

    public static class Province implements Serializable {
        private String id;
        private String name;
        private List<City> zone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<City> getZone() {
            return zone;
        }

        public static class City implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
