/*
 * The member centre answer as nested plain objects: the top object holds levels, and each level
 * holds its rights and its price plans. Every field is reached through a plain getter and setter
 * pair. With only the implicit no-argument constructor and private fields named like snake_case
 * keys, the classes have the shape that reflection-based JSON libraries fill by field name, so
 * under such mapping a renamed field would stop receiving its value.
 */
package com.valdefen.jiwu.bean;

import java.util.List;

/**
 * Member centre answer from the server: the membership levels, each with its rights and prices.
 */
public class MemberCenterBean {
    /**
     * Left null until setLevels runs or a parser fills it; no empty list is created here, so an
     * answer without levels leaves it null.
     */
    private List<LevelsDTOX> levels;

    public List<LevelsDTOX> getLevels() {
        return levels;
    }

    public void setLevels(List<LevelsDTOX> levels) {
        this.levels = levels;
    }

    /**
     * Static nested, so a parser can create it without a MemberCenterBean instance; the same holds
     * for RightsDTOX and PricesDTO.
     */
    public static class LevelsDTOX {
        private int level_id;
        /**
         * Rights and prices are separate lists of one level, and neither is created here, so
         * either may be null when the level lacks it.
         */
        private List<RightsDTOX> rights;
        private List<PricesDTO> prices;

        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public List<RightsDTOX> getRights() {
            return rights;
        }

        public void setRights(List<RightsDTOX> rights) {
            this.rights = rights;
        }

        public List<PricesDTO> getPrices() {
            return prices;
        }

        public void setPrices(List<PricesDTO> prices) {
            this.prices = prices;
        }

        /**
         * One right of the level as shown in the purchase dialog; keywords names the limit that
         * opened it.
         */
        public static class RightsDTOX {
            private String title;
            private String icon;
            private String image;
            private String description;
            private String keywords;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }
        }

        /**
         * One price plan. Prices are yuan amounts as text; vip_time is the number of days;
         * pay_type lists the payment methods, comma separated ("alipay,weixin"); auto_pay 1 marks
         * a subscription.
         */
        public static class PricesDTO {
            /**
             * The plan's own key, separate from the level_id of the level that holds it.
             */
            private int id;
            private String title;
            /**
             * Amounts are strings, not numbers, so any arithmetic or comparison needs parsing
             * first, and text that does not parse fails there rather than here.
             */
            private String price_yuan;
            private String original_price_yuan;
            private String first_price_yuan;
            private int vip_time;
            private String market_text;
            private String label;
            /**
             * An int flag rather than a boolean: 1 marks a subscription, and 0, the default when
             * nothing sets it, does not.
             */
            private int auto_pay;
            /**
             * One string for several methods: "alipay,weixin" split on commas gives two entries,
             * "alipay" alone gives one, and a null value has nothing to split.
             */
            private String pay_type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice_yuan() {
                return price_yuan;
            }

            public void setPrice_yuan(String price_yuan) {
                this.price_yuan = price_yuan;
            }

            public String getOriginal_price_yuan() {
                return original_price_yuan;
            }

            public void setOriginal_price_yuan(String original_price_yuan) {
                this.original_price_yuan = original_price_yuan;
            }

            public String getFirst_price_yuan() {
                return first_price_yuan;
            }

            public void setFirst_price_yuan(String first_price_yuan) {
                this.first_price_yuan = first_price_yuan;
            }

            public int getVip_time() {
                return vip_time;
            }

            public void setVip_time(int vip_time) {
                this.vip_time = vip_time;
            }

            public String getMarket_text() {
                return market_text;
            }

            public void setMarket_text(String market_text) {
                this.market_text = market_text;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getAuto_pay() {
                return auto_pay;
            }

            public void setAuto_pay(int auto_pay) {
                this.auto_pay = auto_pay;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }
        }
    }
}
