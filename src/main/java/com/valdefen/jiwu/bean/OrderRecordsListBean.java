package com.valdefen.jiwu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the member's orders: total is the number of orders over all pages.
 */
public class OrderRecordsListBean {
    /**
     * total covers all pages, so more pages remain while the number of orders loaded is below it.
     */
    private int total;
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One order; create_time is in seconds, is_invoice 0 while no invoice was issued. Serializable
     * because it is passed to the invoicing screen in an Intent.
     */
    public static class ListDTO implements Serializable {
        /**
         * Every field is a String, a Long or an int, so a whole entry can travel in an Intent.
         */
        private String title;
        private String order_no;
        private String amount;
        /**
         * This is a boxed Long in seconds and can be null. Multiply it by 1000 before using it as
         * milliseconds, e.g. 1700000000 becomes 1700000000000.
         */
        private Long create_time;
        /**
         * This reads 0 both while no invoice exists and when the key is absent.
         */
        private int is_invoice;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(Long create_time) {
            this.create_time = create_time;
        }

        public int getIs_invoice() {
            return is_invoice;
        }

        public void setIs_invoice(int is_invoice) {
            this.is_invoice = is_invoice;
        }
    }
}
