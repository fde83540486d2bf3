package com.valdefen.jiwu.bean;

/**
 * One permission choice for a ledger member: 1 仅可查看, 2 查看编辑.
 */
public class PermissionBean {
    /**
     * id holds 1 or 2 as listed above, but it has no getter.
     */
    private final int id;
    private final String name;

    public PermissionBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
