/*
 * Buckets entities into DateGroup objects by the local calendar day of their createTime, given in
 * seconds. A LinkedHashMap keeps the groups in the order their first item appears in the input
 * list, not in date order. An empty list gives an empty result.
 */
package com.valdefen.jiwu.utils;

import com.valdefen.jiwu.bean.DateGroup;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemDateGroupService {

    /**
     * 按创建日期分组
     *
     * @param items          待分组的集合
     */
    public static List<DateGroup> groupItemsByCreateDate(List<JiwuItemEntity> items) {
        // 按创建日期分组
        Map<String, List<JiwuItemEntity>> dateGroups = new LinkedHashMap<>();
        for (JiwuItemEntity item : items) {
            String dateStr = timestampToDate(item.getCreateTime());
            // Items from the same day join that day's bucket even when other days come between
            // them in the input.
            if (!dateGroups.containsKey(dateStr)) {
                dateGroups.put(dateStr, new ArrayList<>());
            }
            dateGroups.get(dateStr).add(item);
        }

        // 创建日期分组数据结构
        List<DateGroup> groupedData = new ArrayList<>();
        for (Map.Entry<String, List<JiwuItemEntity>> entry : dateGroups.entrySet()) {
            groupedData.add(new DateGroup(entry.getKey(), entry.getValue()));
        }

        return groupedData;
    }


    /**
     * The multiplication uses 1000L so it happens in long; in int, any value above 2,147,483
     * seconds would overflow past Integer.MAX_VALUE.
     */
    private static String timestampToDate(int createTime) {
        // 创建 SimpleDateFormat 对象，设置日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 创建 Date 对象，参数是毫秒值，所以要将秒转换为毫秒
        Date date = new Date(createTime * 1000L);
        // 格式化日期并返回
        return sdf.format(date);
    }

}
