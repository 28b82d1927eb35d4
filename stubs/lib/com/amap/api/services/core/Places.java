// Stand-in data for the AMap search service (which can't be reached here): the few places the
// stand-in PoiSearch and GeocodeSearch answer from, matched by keyword, city and distance.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {
    private static final Object[][] DATA = {
            {"人民广场", "上海市", "上海市", "黄浦区", "人民大道120号", 31.2317, 121.4752},
            {"上海博物馆", "上海市", "上海市", "黄浦区", "人民大道201号", 31.2283, 121.4754},
            {"上海大剧院", "上海市", "上海市", "黄浦区", "人民大道300号", 31.2307, 121.4708},
            {"上海城市规划展示馆", "上海市", "上海市", "黄浦区", "人民大道100号", 31.2331, 121.4770},
            {"新世界城", "上海市", "上海市", "黄浦区", "南京西路2-68号", 31.2349, 121.4727},
            {"南京东路步行街", "上海市", "上海市", "黄浦区", "南京东路", 31.2362, 121.4810},
            {"豫园", "上海市", "上海市", "黄浦区", "福佑路168号", 31.2272, 121.4921},
            {"外滩", "上海市", "上海市", "黄浦区", "中山东一路", 31.2400, 121.4905},
            {"静安寺", "上海市", "上海市", "静安区", "南京西路1686号", 31.2237, 121.4456},
            {"东方明珠广播电视塔", "上海市", "上海市", "浦东新区", "世纪大道1号", 31.2397, 121.4998},
            {"上海虹桥站", "上海市", "上海市", "闵行区", "申贵路1500号", 31.1942, 121.3205},
            {"天安门广场", "北京市", "北京市", "东城区", "东长安街", 39.9031, 116.3976},
            {"故宫博物院", "北京市", "北京市", "东城区", "景山前街4号", 39.9163, 116.3972},
            {"王府井步行街", "北京市", "北京市", "东城区", "王府井大街", 39.9149, 116.4108},
            {"三里屯太古里", "北京市", "北京市", "朝阳区", "三里屯路19号", 39.9335, 116.4549},
            {"北京南站", "北京市", "北京市", "丰台区", "永外大街车站路12号", 39.8652, 116.3786},
            {"西湖风景名胜区", "浙江省", "杭州市", "西湖区", "龙井路1号", 30.2431, 120.1500},
            {"杭州东站", "浙江省", "杭州市", "上城区", "天城路1号", 30.2905, 120.2127},
            {"广州塔", "广东省", "广州市", "海珠区", "阅江西路222号", 23.1066, 113.3245},
            {"春熙路", "四川省", "成都市", "锦江区", "春熙路", 30.6570, 104.0815},
    };

    private Places() {
    }

    private static LatLonPoint point(Object[] p) {
        return new LatLonPoint((Double) p[5], (Double) p[6]);
    }

    /** Full address of a place, e.g. "上海市黄浦区人民大道201号". */
    private static String address(Object[] p) {
        return (p[1].equals(p[2]) ? "" : p[1]) + (String) p[2] + p[3] + p[4];
    }

    /**
     * Places whose name or address contains the keyword (any when empty), in the city (any when
     * empty) and, with a center, within radius meters of it, nearest first.
     */
    private static List<Object[]> match(String keyword, String city, final LatLonPoint center, double radius) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] p : DATA) {
            boolean keywordMatch = keyword == null || keyword.isEmpty() || ((String) p[0]).contains(keyword) || address(p).contains(keyword);
            boolean cityMatch = city == null || city.isEmpty() || ((String) p[2]).contains(city) || city.contains((String) p[2]);
            if (keywordMatch && cityMatch && (center == null || center.distanceTo(point(p)) <= radius)) found.add(p);
        }
        if (center != null) {
            Collections.sort(found, new Comparator<Object[]>() {
                @Override
                public int compare(Object[] a, Object[] b) {
                    return Double.compare(center.distanceTo(point(a)), center.distanceTo(point(b)));
                }
            });
        }
        return found;
    }

    /** See match; each place as a PoiItem (title = name, snippet = street address). */
    public static List<PoiItem> search(String keyword, String city, LatLonPoint center, double radius) {
        List<PoiItem> items = new ArrayList<>();
        for (Object[] p : match(keyword, city, center, radius)) items.add(new PoiItem(point(p), (String) p[0], (String) p[4]));
        return items;
    }

    /** Full address of the place nearest to the point within radius meters, or null if none is. */
    public static String addressNear(LatLonPoint point, double radius) {
        List<Object[]> near = match(null, null, point, radius);
        return near.isEmpty() ? null : address(near.get(0));
    }
}
