/*
 * Converts Chinese text to pinyin by mapping each char to a signed GBK code and finding which
 * pinyin range of a static table that code falls into. The table is a LinkedHashMap from pinyin to
 * the first GBK code of its range, filled once in ascending code order by the static initializer.
 * Lookups walk it in that order and pick the last entry whose start code is not above the given
 * code. Chars with no code or no match pass through unchanged, and codes outside the table's span
 * resolve only through a few hard-coded values.
 */
package com.video.utils;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinyinUtils {

    /**
     * 根据汉字取得相应的编码。
     * 　GB2312 : 在GB2312标准集中，有汉字6763个，分为3755个一级汉字和3008个二级汉字。由于二级汉字
     * 　　　　　在字典中太少用到，这两种字又都是按字形为序排列，故补充各字读音便不
     * 　　　　　像一级汉字那样方便（《康熙字典》 按部首笔画排序）。 
     * 　GBK : 共收汉字13500个。(采用了双二进制字节，共有三万余个码。 
     * 　　　　并收入②简体汉字（与gb码相同）③香港、台湾地区通用的正体汉字和符号简化为两个字节形成的编码    
     *
     * @param hz
     *            汉字
     * @return GBK码
     */
    public static int getGbkCode(char hz) {
        byte[] unicodeBytes = null;

        try {
            // GBK encoding of a single char gives one byte for ASCII and two for a GBK character.
            // The exception is caught and leaves the array null, which the next check turns into
            // 0.
            unicodeBytes = String.valueOf(hz).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 根据GBK字节计算编码
        if ((unicodeBytes == null) || (unicodeBytes.length > 2) || (unicodeBytes.length <= 0)
                || ((unicodeBytes.length == 1) && (unicodeBytes[0] == '?') && (hz != '?'))) {
            // 0 means no usable code: no bytes, more than two bytes, or a lone '?' produced for a
            // char the encoder could not map. A real '?' keeps its code 63.
            return 0;
        } else if (unicodeBytes.length == 1) {
            // A single-byte result returns the signed byte as it is, so ASCII letters keep their
            // char value; for example, 'a' gives 97.
            return (unicodeBytes[0]);
        } else if (unicodeBytes.length == 2) {
            // Combines two signed bytes into a negative value. Bytes 0xB0 and 0xA1 are -80 and
            // -95, so (176*256 + 161) - 65536 = 45217 - 65536 = -20319, which is the start code of
            // the table's first entry.
            return (((unicodeBytes[0] + 256) * 256 + (unicodeBytes[1] + 256)) - 65536);
        }
        return 0;
    }

    public static String toPinyin(String hanziStr) {
        // Null or whitespace-only input is returned unchanged, not converted.
        if ((hanziStr == null) || "".equals(hanziStr.trim())) {
            return hanziStr;
        }

        char[] hanZiChars = hanziStr.toCharArray();
        // Collects one piece per input char, either its pinyin or the char itself. There is no
        // separator between syllables, so two chars give their pinyin run together.
        StringBuffer tmpPingyinStrBuff = new StringBuffer();
        int tmpCode = 0;
        String tmpCodePingyin = null;
        int size = hanZiChars.length;

        for (int i = 0; i < size; i++) {
            tmpCode = getGbkCode(hanZiChars[i]);

            if (tmpCode == 0) {
                // 如果该编码获取失败，直接附加原字母，继续下次循环
                tmpPingyinStrBuff.append(hanZiChars[i]);
            } else {
                // ASCII chars come back from this call as themselves, so the Latin part of mixed
                // text is kept as it is.
                tmpCodePingyin = getPinyinForCode(tmpCode);

                // A code that matches no range (most codes outside -20319..-10247) appends the
                // original char.
                if (tmpCodePingyin == null) {
                    tmpPingyinStrBuff.append(hanZiChars[i]);
                } else {
                    tmpPingyinStrBuff.append(tmpCodePingyin);
                }
            }
        }

        return tmpPingyinStrBuff.toString();
    }

    /**
     * 获取拼音code对应的拼音字符串。若获取到存在则返回，否则为空。
     * @param code
     * 	要获取的拼音汉字的GBK编码。
     * @return
     * 	若获取到存在则返回相应的拼音，否则为空。
     */
    public static String getPinyinForCode(int code) {
        // Positive codes below 160 are treated as single-byte characters and returned as the char
        // itself; for example, 65 gives "A". Zero and negative codes fall through.
        if ((code > 0) && (code < 160)) {
            return String.valueOf((char) code);
        }
        
        // The table covers -20319 (the start of "a") through -10247, the last code still inside
        // the range of "zuo". Any code outside that span, including 0 and positive codes of 160 or
        // more, lands here.
        if((code < -20319) || (code > -10247)){
        	// 单独处理多音字
            if (code == -9743) {
                return "bo";
            } else if (code == -9767) {
                return "dan";
            } else if (code == -7182) {
                return "lu";
            } else if (code == -6928) {
                return "luo";
            } else if (code == -6745) {
                return "pu";
            } else if (code == -7703) {
                return "qu";
            }
            return null;
        }

        // Override inside the table range. -10536 lies between "zhong" (-10544) and "zhou"
        // (-10533), so the scan would return "zhong"; this check returns "chong" instead.
        if (code == -10536) {
            return "chong";
        }
        
        Set<String> keys = pinyinTable.keySet();
        // lastCode starts at the first entry's code, so the first iteration can never match and
        // only records "a" as lastKey.
        int lastCode = -20319;
        int curCode;
        String curKey;
        String lastKey = null;
        
        // Walks the entries in insertion order, which must be ascending by code. Each step checks
        // whether the code lies in [previous start, current start); if so, the previous key owns
        // it.
        for (Iterator<String> it = keys.iterator(); it.hasNext();) {
            curKey = it.next();
            Object valObj = pinyinTable.get(curKey);
            // The map is a raw type, so each value is checked before the cast. A non-Integer entry
            // is skipped and does not become lastKey.
            if(!(valObj instanceof Integer)){
            	continue;
            }
            curCode = ((Integer)valObj).intValue();
            if ((code >= lastCode) && (code < curCode)) {
                // Example: -20310 is not below "ai" at -20317, so lastKey becomes "ai". At "an"
                // (-20304) the test -20317 <= -20310 < -20304 holds, and "ai" is returned.
                return (lastKey == null) ? curKey : lastKey;
            }
            lastCode = curCode;
            lastKey = curKey;
        }
        // Codes at or above the last entry's start (-10254 for "zuo") belong to that last entry,
        // because no later start closes its range.
        if ((lastKey != null) && (code >= lastCode)) {
            return lastKey;
        }
        
      
       
        // Reached only when the map holds no Integer values, since any in-range code otherwise
        // matches in the loop or at the check above.
        return null;
    }

    
    /**
     * 判断string是否包含了汉字
     * @param hanziStr
     * @return
     */
	public static boolean containsChinese(String hanziStr) {
		// 正则表达式
		Pattern p = Pattern.compile("[\u4E00-\u9FA5]");

		Matcher m = p.matcher(hanziStr);

		if (m.find()) {
			return true;
		}
		return false;
	}
	
	private static void putPinyin(String pinyinStr, int code){
		// Boxes the code as an Integer, the only value type getPinyinForCode accepts. Putting an
		// existing key again replaces its code but keeps its original position in the
		// LinkedHashMap.
		pinyinTable.put(pinyinStr, new Integer(code));
	}

    /**
     * Capacity 500 leaves room for all the entries added below. This field must stay above the
     * static block: static initializers run in textual order, so with the block first, putPinyin
     * would find the field still null.
     */
    private static LinkedHashMap pinyinTable = new LinkedHashMap(500);

    static {
        // Fills the table once, when the class is first initialized and before any lookup.
        initPinyinTable();
    }

    /**
     * 初始化词典,将拼音与其对应的GBK编码值关联存储。
     */
    private static void initPinyinTable(){
    	// Each code is the first GBK code of that pinyin's range, and the range ends one below the
    	// next entry's code. So "a" covers -20319 and -20318, and "ai" starts at -20317.
    	putPinyin("a", -20319);
        putPinyin("ai", -20317);
        putPinyin("an", -20304);
        putPinyin("ang", -20295);
        putPinyin("ao", -20292);
        
        // Codes strictly increase down the whole list. An entry placed out of order would make the
        // scan in getPinyinForCode stop at the wrong entry and mislabel the codes near it.
        putPinyin("ba", -20283);
        putPinyin("bai", -20265);
        putPinyin("ban", -20257);
        putPinyin("bang", -20242);
        putPinyin("bao", -20230);
        putPinyin("bei", -20051);
        putPinyin("ben", -20036);
        putPinyin("beng", -20032);
        putPinyin("bi", -20026);
        putPinyin("bian", -20002);
        putPinyin("biao", -19990);
        putPinyin("bie", -19986);
        putPinyin("bin", -19982);
        putPinyin("bing", -19976);
        putPinyin("bo", -19805);
        putPinyin("bu", -19784);
        
        putPinyin("ca", -19775);
        putPinyin("cai", -19774);
        putPinyin("can", -19763);
        putPinyin("cang", -19756);
        putPinyin("cao", -19751);
        putPinyin("ce", -19746);
        putPinyin("ceng", -19741);
        putPinyin("cha", -19739);
        putPinyin("chai", -19728);
        putPinyin("chan", -19725);
        putPinyin("chang", -19715);
        putPinyin("chao", -19540);
        putPinyin("che", -19531);
        putPinyin("chen", -19525);
        putPinyin("cheng", -19515);
        putPinyin("chi", -19500);
        
        // This "chong" range (-19484 to -19480) is separate from the -10536 override in
        // getPinyinForCode, which returns the same string for a code inside the range of "zhong".
        putPinyin("chong", -19484);
        putPinyin("chou", -19479);
        putPinyin("chu", -19467);
        putPinyin("chuai", -19289);
        putPinyin("chuan", -19288);
        putPinyin("chuang", -19281);
        putPinyin("chui", -19275);
        putPinyin("chun", -19270);
        putPinyin("chuo", -19263);
        putPinyin("ci", -19261);
        putPinyin("cong", -19249);
        putPinyin("cou", -19243);
        putPinyin("cu", -19242);
        putPinyin("cuan", -19238);
        putPinyin("cui", -19235);
        putPinyin("cun", -19227);
        putPinyin("cuo", -19224);
        
        putPinyin("da", -19218);
        putPinyin("dai", -19212);
        putPinyin("dan", -19038);
        putPinyin("dang", -19023);
        putPinyin("dao", -19018);
        putPinyin("de", -19006);
        putPinyin("deng", -19003);
        putPinyin("di", -18996);
        putPinyin("dian", -18977);
        putPinyin("diao", -18961);
        putPinyin("die", -18952);
        putPinyin("ding", -18783);
        putPinyin("diu", -18774);
        putPinyin("dong", -18773);
        putPinyin("dou", -18763);
        putPinyin("du", -18756);
        putPinyin("duan", -18741);
        putPinyin("dui", -18735);
        putPinyin("dun", -18731);
        putPinyin("duo", -18722);
        
        putPinyin("e", -18710);
        putPinyin("en", -18697);
        putPinyin("er", -18696);
        
        putPinyin("fa", -18526);
        putPinyin("fan", -18518);
        putPinyin("fang", -18501);
        putPinyin("fei", -18490);
        putPinyin("fen", -18478);
        putPinyin("feng", -18463);
        putPinyin("fo", -18448);
        putPinyin("fou", -18447);
        putPinyin("fu", -18446);
        
        putPinyin("ga", -18239);
        putPinyin("gai", -18237);
        putPinyin("gan", -18231);
        putPinyin("gang", -18220);
        putPinyin("gao", -18211);
        putPinyin("ge", -18201);
        putPinyin("gei", -18184);
        putPinyin("gen", -18183);
        putPinyin("geng", -18181);
        putPinyin("gong", -18012);
        putPinyin("gou", -17997);
        putPinyin("gu", -17988);
        putPinyin("gua", -17970);
        putPinyin("guai", -17964);
        putPinyin("guan", -17961);
        putPinyin("guang", -17950);
        putPinyin("gui", -17947);
        putPinyin("gun", -17931);
        putPinyin("guo", -17928);
        
        putPinyin("ha", -17922);
        putPinyin("hai", -17759);
        putPinyin("han", -17752);
        putPinyin("hang", -17733);
        putPinyin("hao", -17730);
        putPinyin("he", -17721);
        putPinyin("hei", -17703);
        putPinyin("hen", -17701);
        putPinyin("heng", -17697);
        putPinyin("hong", -17692);
        putPinyin("hou", -17683);
        putPinyin("hu", -17676);
        putPinyin("hua", -17496);
        putPinyin("huai", -17487);
        putPinyin("huan", -17482);
        putPinyin("huang", -17468);
        putPinyin("hui", -17454);
        putPinyin("hun", -17433);
        putPinyin("huo", -17427);
        
        // Gaps between starts vary widely. "ji" spans -17417 to -17203, which is 215 codes, while
        // "jia" spans only the 17 codes up to where "jian" starts.
        putPinyin("ji", -17417);
        putPinyin("jia", -17202);
        putPinyin("jian", -17185);
        putPinyin("jiang", -16983);
        putPinyin("jiao", -16970);
        putPinyin("jie", -16942);
        putPinyin("jin", -16915);
        putPinyin("jing", -16733);
        putPinyin("jiong", -16708);
        putPinyin("jiu", -16706);
        putPinyin("ju", -16689);
        putPinyin("juan", -16664);
        putPinyin("jue", -16657);
        putPinyin("jun", -16647);
        
        putPinyin("ka", -16474);
        putPinyin("kai", -16470);
        putPinyin("kan", -16465);
        putPinyin("kang", -16459);
        putPinyin("kao", -16452);
        putPinyin("ke", -16448);
        putPinyin("ken", -16433);
        putPinyin("keng", -16429);
        putPinyin("kong", -16427);
        putPinyin("kou", -16423);
        putPinyin("ku", -16419);
        putPinyin("kua", -16412);
        putPinyin("kuai", -16407);
        putPinyin("kuan", -16403);
        putPinyin("kuang", -16401);
        putPinyin("kui", -16393);
        putPinyin("kun", -16220);
        putPinyin("kuo", -16216);
        
        putPinyin("la", -16212);
        putPinyin("lai", -16205);
        putPinyin("lan", -16202);
        putPinyin("lang", -16187);
        putPinyin("lao", -16180);
        putPinyin("le", -16171);
        putPinyin("lei", -16169);
        putPinyin("leng", -16158);
        putPinyin("li", -16155);
        putPinyin("lia", -15959);
        putPinyin("lian", -15958);
        putPinyin("liang", -15944);
        putPinyin("liao", -15933);
        putPinyin("lie", -15920);
        putPinyin("lin", -15915);
        putPinyin("ling", -15903);
        putPinyin("liu", -15889);
        putPinyin("long", -15878);
        putPinyin("lou", -15707);
        putPinyin("lu", -15701);
        putPinyin("lv", -15681);
        putPinyin("luan", -15667);
        putPinyin("lue", -15661);
        putPinyin("lun", -15659);
        putPinyin("luo", -15652);
        
        putPinyin("ma", -15640);
        putPinyin("mai", -15631);
        putPinyin("man", -15625);
        putPinyin("mang", -15454);
        putPinyin("mao", -15448);
        putPinyin("me", -15436);
        putPinyin("mei", -15435);
        putPinyin("men", -15419);
        putPinyin("meng", -15416);
        putPinyin("mi", -15408);
        putPinyin("mian", -15394);
        putPinyin("miao", -15385);
        putPinyin("mie", -15377);
        putPinyin("min", -15375);
        putPinyin("ming", -15369);
        putPinyin("miu", -15363);
        putPinyin("mo", -15362);
        putPinyin("mou", -15183);
        putPinyin("mu", -15180);
        
        putPinyin("na", -15165);
        putPinyin("nai", -15158);
        putPinyin("nan", -15153);
        putPinyin("nang", -15150);
        putPinyin("nao", -15149);
        putPinyin("ne", -15144);
        putPinyin("nei", -15143);
        putPinyin("nen", -15141);
        putPinyin("neng", -15140);
        putPinyin("ni", -15139);
        putPinyin("nian", -15128);
        putPinyin("niang", -15121);
        putPinyin("niao", -15119);
        putPinyin("nie", -15117);
        putPinyin("nin", -15110);
        putPinyin("ning", -15109);
        putPinyin("niu", -14941);
        putPinyin("nong", -14937);
        putPinyin("nu", -14933);
        putPinyin("nv", -14930);
        putPinyin("nuan", -14929);
        putPinyin("nue", -14928);
        putPinyin("nuo", -14926);
        
        // Single-letter finals get their own entries, so "o" owns only -14922 because "ou" starts
        // at -14921.
        putPinyin("o", -14922);
        putPinyin("ou", -14921);
        
        putPinyin("pa", -14914);
        putPinyin("pai", -14908);
        putPinyin("pan", -14902);
        putPinyin("pang", -14894);
        putPinyin("pao", -14889);
        putPinyin("pei", -14882);
        putPinyin("pen", -14873);
        putPinyin("peng", -14871);
        putPinyin("pi", -14857);
        putPinyin("pian", -14678);
        putPinyin("piao", -14674);
        putPinyin("pie", -14670);
        putPinyin("pin", -14668);
        putPinyin("ping", -14663);
        putPinyin("po", -14654);
        putPinyin("pu", -14645);
        
        putPinyin("qi", -14630);
        putPinyin("qia", -14594);
        putPinyin("qian", -14429);
        putPinyin("qiang", -14407);
        putPinyin("qiao", -14399);
        putPinyin("qie", -14384);
        putPinyin("qin", -14379);
        putPinyin("qing", -14368);
        putPinyin("qiong", -14355);
        putPinyin("qiu", -14353);
        putPinyin("qu", -14345);
        putPinyin("quan", -14170);
        putPinyin("que", -14159);
        putPinyin("qun", -14151);
        
        putPinyin("ran", -14149);
        putPinyin("rang", -14145);
        putPinyin("rao", -14140);
        putPinyin("re", -14137);
        putPinyin("ren", -14135);
        putPinyin("reng", -14125);
        putPinyin("ri", -14123);
        putPinyin("rong", -14122);
        putPinyin("rou", -14112);
        putPinyin("ru", -14109);
        putPinyin("ruan", -14099);
        putPinyin("rui", -14097);
        putPinyin("run", -14094);
        putPinyin("ruo", -14092);
        
        putPinyin("sa", -14090);
        putPinyin("sai", -14087);
        putPinyin("san", -14083);
        putPinyin("sang", -13917);
        putPinyin("sao", -13914);
        putPinyin("se", -13910);
        putPinyin("sen", -13907);
        putPinyin("seng", -13906);
        putPinyin("sha", -13905);
        putPinyin("shai", -13896);
        putPinyin("shan", -13894);
        putPinyin("shang", -13878);
        putPinyin("shao", -13870);
        putPinyin("she", -13859);
        putPinyin("shen", -13847);
        putPinyin("sheng", -13831);
        putPinyin("shi", -13658);
        putPinyin("shou", -13611);
        putPinyin("shu", -13601);
        putPinyin("shua", -13406);
        putPinyin("shuai", -13404);
        putPinyin("shuan", -13400);
        putPinyin("shuang", -13398);
        putPinyin("shui", -13395);
        putPinyin("shun", -13391);
        putPinyin("shuo", -13387);
        putPinyin("si", -13383);
        putPinyin("song", -13367);
        putPinyin("sou", -13359);
        putPinyin("su", -13356);
        putPinyin("suan", -13343);
        putPinyin("sui", -13340);
        putPinyin("sun", -13329);
        putPinyin("suo", -13326);
        
        putPinyin("ta", -13318);
        putPinyin("tai", -13147);
        putPinyin("tan", -13138);
        putPinyin("tang", -13120);
        putPinyin("tao", -13107);
        putPinyin("te", -13096);
        putPinyin("teng", -13095);
        putPinyin("ti", -13091);
        putPinyin("tian", -13076);
        putPinyin("tiao", -13068);
        putPinyin("tie", -13063);
        putPinyin("ting", -13060);
        putPinyin("tong", -12888);
        putPinyin("tou", -12875);
        putPinyin("tu", -12871);
        putPinyin("tuan", -12860);
        putPinyin("tui", -12858);
        putPinyin("tun", -12852);
        putPinyin("tuo", -12849);
        
        putPinyin("wa", -12838);
        putPinyin("wai", -12831);
        putPinyin("wan", -12829);
        putPinyin("wang", -12812);
        putPinyin("wei", -12802);
        putPinyin("wen", -12607);
        putPinyin("weng", -12597);
        putPinyin("wo", -12594);
        putPinyin("wu", -12585);
        
        putPinyin("xi", -12556);
        putPinyin("xia", -12359);
        putPinyin("xian", -12346);
        putPinyin("xiang", -12320);
        putPinyin("xiao", -12300);
        putPinyin("xie", -12120);
        putPinyin("xin", -12099);
        putPinyin("xing", -12089);
        putPinyin("xiong", -12074);
        putPinyin("xiu", -12067);
        putPinyin("xu", -12058);
        putPinyin("xuan", -12039);
        putPinyin("xue", -11867);
        putPinyin("xun", -11861);
        
        putPinyin("ya", -11847);
        putPinyin("yan", -11831);
        putPinyin("yang", -11798);
        putPinyin("yao", -11781);
        putPinyin("ye", -11604);
        putPinyin("yi", -11589);
        putPinyin("yin", -11536);
        putPinyin("ying", -11358);
        putPinyin("yo", -11340);
        putPinyin("yong", -11339);
        putPinyin("you", -11324);
        putPinyin("yu", -11303);
        putPinyin("yuan", -11097);
        putPinyin("yue", -11077);
        putPinyin("yun", -11067);
        
        putPinyin("za", -11055);
        putPinyin("zai", -11052);
        putPinyin("zan", -11045);
        putPinyin("zang", -11041);
        putPinyin("zao", -11038);
        putPinyin("ze", -11024);
        putPinyin("zei", -11020);
        putPinyin("zen", -11019);
        putPinyin("zeng", -11018);
        putPinyin("zha", -11014);
        putPinyin("zhai", -10838);
        putPinyin("zhan", -10832);
        putPinyin("zhang", -10815);
        putPinyin("zhao", -10800);
        putPinyin("zhe", -10790);
        putPinyin("zhen", -10780);
        putPinyin("zheng", -10764);
        putPinyin("zhi", -10587);
        putPinyin("zhong", -10544);
        putPinyin("zhou", -10533);
        
        putPinyin("zhu", -10519);
        putPinyin("zhua", -10331);
        putPinyin("zhuai", -10329);
        putPinyin("zhuan", -10328);
        putPinyin("zhuang", -10322);
        putPinyin("zhui", -10315);
        putPinyin("zhun", -10309);
        putPinyin("zhuo", -10307);
        putPinyin("zi", -10296);
        putPinyin("zong", -10281);
        putPinyin("zou", -10274);
        putPinyin("zu", -10270);
        putPinyin("zuan", -10262);
        putPinyin("zui", -10260);
        putPinyin("zun", -10256);
        // Last entry: its range runs up to -10247, the upper bound checked in getPinyinForCode.
        putPinyin("zuo", -10254);
    }
    
}
