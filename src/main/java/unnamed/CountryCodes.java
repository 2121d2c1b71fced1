/*
 * Holds a fixed table pairing international dialling prefixes with lowercase two-letter ISO
 * country codes. The table is built once in a static initializer and exposed through a single
 * public list. The class is abstract and has no instance members, so it serves only as a holder
 * for that static field. The list keeps insertion order, which mostly follows English country
 * names rather than the codes, so finding an entry means scanning the list. Several countries
 * share one prefix, so a search by prefix does not give a unique country.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Being abstract prevents direct instantiation; nothing needs an instance, because all the data
 * lives in the static field.
 */
public abstract class CountryCodes {
    // International dialling prefix for each ISO country code.
    public static final ArrayList countryCodes;

    static {
        // The list is filled through a local variable and assigned to the final field only at the
        // end. The field is therefore set once, after all 242 entries have been added, and class
        // initialization makes the finished list visible to any thread that reads it.
        ArrayList result = new ArrayList();
        // Each entry is built as new CountryCode(prefix, isoCode); prefixes in this table range
        // from 1 to 1876, and every code is lowercase.
        result.add(new CountryCode(93, "af"));
        result.add(new CountryCode(355, "al"));
        result.add(new CountryCode(213, "dz"));
        // Four-digit prefixes such as 1684 belong to the North American numbering plan: the digit
        // 1 followed by an area code. A number beginning 1684 therefore also starts with the
        // prefix 1, and matching by prefix lands on "as" only if longer prefixes are tried before
        // shorter ones.
        result.add(new CountryCode(1684, "as"));
        result.add(new CountryCode(376, "ad"));
        result.add(new CountryCode(244, "ao"));
        result.add(new CountryCode(1264, "ai"));
        result.add(new CountryCode(1268, "ag"));
        result.add(new CountryCode(54, "ar"));
        result.add(new CountryCode(374, "am"));
        result.add(new CountryCode(297, "aw"));
        // 61 appears three times: for au here and for cx and cc further down. A scan in list order
        // meets au first.
        result.add(new CountryCode(61, "au"));
        result.add(new CountryCode(43, "at"));
        result.add(new CountryCode(994, "az"));
        result.add(new CountryCode(1242, "bs"));
        result.add(new CountryCode(973, "bh"));
        result.add(new CountryCode(880, "bd"));
        result.add(new CountryCode(1246, "bb"));
        result.add(new CountryCode(375, "by"));
        result.add(new CountryCode(32, "be"));
        result.add(new CountryCode(501, "bz"));
        result.add(new CountryCode(229, "bj"));
        result.add(new CountryCode(1441, "bm"));
        result.add(new CountryCode(975, "bt"));
        result.add(new CountryCode(591, "bo"));
        result.add(new CountryCode(387, "ba"));
        result.add(new CountryCode(267, "bw"));
        result.add(new CountryCode(55, "br"));
        result.add(new CountryCode(246, "io"));
        result.add(new CountryCode(1284, "vg"));
        result.add(new CountryCode(673, "bn"));
        result.add(new CountryCode(359, "bg"));
        result.add(new CountryCode(226, "bf"));
        result.add(new CountryCode(257, "bi"));
        result.add(new CountryCode(855, "kh"));
        result.add(new CountryCode(237, "cm"));
        // 1 is shared by ca, do, pr and us. ca is the first of these in list order, so a
        // first-match scan on 1 yields ca, not us.
        result.add(new CountryCode(1, "ca"));
        result.add(new CountryCode(238, "cv"));
        // 599 serves both bq and cw.
        result.add(new CountryCode(599, "bq"));
        result.add(new CountryCode(1345, "ky"));
        result.add(new CountryCode(236, "cf"));
        result.add(new CountryCode(235, "td"));
        result.add(new CountryCode(56, "cl"));
        result.add(new CountryCode(86, "cn"));
        // cx and cc repeat au's prefix 61, so a first-match scan by prefix never reaches them;
        // they can only be found by ISO code.
        result.add(new CountryCode(61, "cx"));
        result.add(new CountryCode(61, "cc"));
        result.add(new CountryCode(57, "co"));
        result.add(new CountryCode(269, "km"));
        result.add(new CountryCode(243, "cd"));
        result.add(new CountryCode(242, "cg"));
        result.add(new CountryCode(682, "ck"));
        result.add(new CountryCode(506, "cr"));
        result.add(new CountryCode(225, "ci"));
        result.add(new CountryCode(385, "hr"));
        result.add(new CountryCode(53, "cu"));
        result.add(new CountryCode(599, "cw"));
        result.add(new CountryCode(357, "cy"));
        result.add(new CountryCode(420, "cz"));
        result.add(new CountryCode(45, "dk"));
        result.add(new CountryCode(253, "dj"));
        result.add(new CountryCode(1767, "dm"));
        result.add(new CountryCode(1, "do"));
        result.add(new CountryCode(593, "ec"));
        result.add(new CountryCode(20, "eg"));
        result.add(new CountryCode(503, "sv"));
        result.add(new CountryCode(240, "gq"));
        result.add(new CountryCode(291, "er"));
        result.add(new CountryCode(372, "ee"));
        result.add(new CountryCode(251, "et"));
        result.add(new CountryCode(500, "fk"));
        result.add(new CountryCode(298, "fo"));
        result.add(new CountryCode(679, "fj"));
        // 358 is used by fi here and again by ax, the last entry.
        result.add(new CountryCode(358, "fi"));
        result.add(new CountryCode(33, "fr"));
        result.add(new CountryCode(594, "gf"));
        result.add(new CountryCode(689, "pf"));
        result.add(new CountryCode(241, "ga"));
        result.add(new CountryCode(220, "gm"));
        result.add(new CountryCode(995, "ge"));
        result.add(new CountryCode(49, "de"));
        result.add(new CountryCode(233, "gh"));
        result.add(new CountryCode(350, "gi"));
        result.add(new CountryCode(30, "gr"));
        result.add(new CountryCode(299, "gl"));
        result.add(new CountryCode(1473, "gd"));
        // 590 is shared by gp, bl and mf.
        result.add(new CountryCode(590, "gp"));
        result.add(new CountryCode(1671, "gu"));
        result.add(new CountryCode(502, "gt"));
        // 44 is shared by gg, im, je and gb. gg comes first in list order, so a first-match scan
        // on 44 returns gg rather than gb.
        result.add(new CountryCode(44, "gg"));
        result.add(new CountryCode(224, "gn"));
        result.add(new CountryCode(245, "gw"));
        result.add(new CountryCode(592, "gy"));
        result.add(new CountryCode(509, "ht"));
        result.add(new CountryCode(504, "hn"));
        result.add(new CountryCode(852, "hk"));
        result.add(new CountryCode(36, "hu"));
        result.add(new CountryCode(354, "is"));
        result.add(new CountryCode(91, "in"));
        result.add(new CountryCode(62, "id"));
        result.add(new CountryCode(98, "ir"));
        result.add(new CountryCode(964, "iq"));
        result.add(new CountryCode(353, "ie"));
        result.add(new CountryCode(44, "im"));
        result.add(new CountryCode(972, "il"));
        // 39 serves both it and va.
        result.add(new CountryCode(39, "it"));
        result.add(new CountryCode(1876, "jm"));
        result.add(new CountryCode(81, "jp"));
        result.add(new CountryCode(44, "je"));
        result.add(new CountryCode(962, "jo"));
        // 7 serves both kz and ru, with kz listed first.
        result.add(new CountryCode(7, "kz"));
        result.add(new CountryCode(254, "ke"));
        result.add(new CountryCode(686, "ki"));
        result.add(new CountryCode(965, "kw"));
        result.add(new CountryCode(996, "kg"));
        result.add(new CountryCode(856, "la"));
        result.add(new CountryCode(371, "lv"));
        result.add(new CountryCode(961, "lb"));
        result.add(new CountryCode(266, "ls"));
        result.add(new CountryCode(231, "lr"));
        result.add(new CountryCode(218, "ly"));
        result.add(new CountryCode(423, "li"));
        result.add(new CountryCode(370, "lt"));
        result.add(new CountryCode(352, "lu"));
        result.add(new CountryCode(853, "mo"));
        result.add(new CountryCode(389, "mk"));
        result.add(new CountryCode(261, "mg"));
        result.add(new CountryCode(265, "mw"));
        result.add(new CountryCode(60, "my"));
        result.add(new CountryCode(960, "mv"));
        result.add(new CountryCode(223, "ml"));
        result.add(new CountryCode(356, "mt"));
        result.add(new CountryCode(692, "mh"));
        result.add(new CountryCode(596, "mq"));
        result.add(new CountryCode(222, "mr"));
        result.add(new CountryCode(230, "mu"));
        // 262 serves both yt and re.
        result.add(new CountryCode(262, "yt"));
        result.add(new CountryCode(52, "mx"));
        result.add(new CountryCode(691, "fm"));
        result.add(new CountryCode(373, "md"));
        result.add(new CountryCode(377, "mc"));
        result.add(new CountryCode(976, "mn"));
        result.add(new CountryCode(382, "me"));
        result.add(new CountryCode(1664, "ms"));
        // 212 serves both ma and eh; eh sits near the end of the list.
        result.add(new CountryCode(212, "ma"));
        result.add(new CountryCode(258, "mz"));
        result.add(new CountryCode(95, "mm"));
        result.add(new CountryCode(264, "na"));
        result.add(new CountryCode(674, "nr"));
        result.add(new CountryCode(977, "np"));
        result.add(new CountryCode(31, "nl"));
        result.add(new CountryCode(687, "nc"));
        result.add(new CountryCode(64, "nz"));
        result.add(new CountryCode(505, "ni"));
        result.add(new CountryCode(227, "ne"));
        result.add(new CountryCode(234, "ng"));
        result.add(new CountryCode(683, "nu"));
        result.add(new CountryCode(672, "nf"));
        result.add(new CountryCode(850, "kp"));
        result.add(new CountryCode(1670, "mp"));
        // 47 serves both no and sj.
        result.add(new CountryCode(47, "no"));
        result.add(new CountryCode(968, "om"));
        result.add(new CountryCode(92, "pk"));
        result.add(new CountryCode(680, "pw"));
        result.add(new CountryCode(970, "ps"));
        result.add(new CountryCode(507, "pa"));
        result.add(new CountryCode(675, "pg"));
        result.add(new CountryCode(595, "py"));
        result.add(new CountryCode(51, "pe"));
        result.add(new CountryCode(63, "ph"));
        result.add(new CountryCode(48, "pl"));
        result.add(new CountryCode(351, "pt"));
        result.add(new CountryCode(1, "pr"));
        result.add(new CountryCode(974, "qa"));
        result.add(new CountryCode(262, "re"));
        result.add(new CountryCode(40, "ro"));
        result.add(new CountryCode(7, "ru"));
        result.add(new CountryCode(250, "rw"));
        result.add(new CountryCode(590, "bl"));
        result.add(new CountryCode(290, "sh"));
        result.add(new CountryCode(1869, "kn"));
        result.add(new CountryCode(1758, "lc"));
        result.add(new CountryCode(590, "mf"));
        result.add(new CountryCode(508, "pm"));
        result.add(new CountryCode(1784, "vc"));
        result.add(new CountryCode(685, "ws"));
        result.add(new CountryCode(378, "sm"));
        result.add(new CountryCode(239, "st"));
        result.add(new CountryCode(966, "sa"));
        result.add(new CountryCode(221, "sn"));
        result.add(new CountryCode(381, "rs"));
        result.add(new CountryCode(248, "sc"));
        result.add(new CountryCode(232, "sl"));
        result.add(new CountryCode(65, "sg"));
        result.add(new CountryCode(1721, "sx"));
        result.add(new CountryCode(421, "sk"));
        result.add(new CountryCode(386, "si"));
        result.add(new CountryCode(677, "sb"));
        result.add(new CountryCode(252, "so"));
        result.add(new CountryCode(27, "za"));
        result.add(new CountryCode(82, "kr"));
        result.add(new CountryCode(211, "ss"));
        result.add(new CountryCode(34, "es"));
        result.add(new CountryCode(94, "lk"));
        result.add(new CountryCode(249, "sd"));
        result.add(new CountryCode(597, "sr"));
        result.add(new CountryCode(47, "sj"));
        result.add(new CountryCode(268, "sz"));
        result.add(new CountryCode(46, "se"));
        result.add(new CountryCode(41, "ch"));
        result.add(new CountryCode(963, "sy"));
        result.add(new CountryCode(886, "tw"));
        result.add(new CountryCode(992, "tj"));
        result.add(new CountryCode(255, "tz"));
        result.add(new CountryCode(66, "th"));
        result.add(new CountryCode(670, "tl"));
        result.add(new CountryCode(228, "tg"));
        result.add(new CountryCode(690, "tk"));
        result.add(new CountryCode(676, "to"));
        result.add(new CountryCode(1868, "tt"));
        result.add(new CountryCode(216, "tn"));
        result.add(new CountryCode(90, "tr"));
        result.add(new CountryCode(993, "tm"));
        result.add(new CountryCode(1649, "tc"));
        result.add(new CountryCode(688, "tv"));
        result.add(new CountryCode(1340, "vi"));
        result.add(new CountryCode(256, "ug"));
        result.add(new CountryCode(380, "ua"));
        result.add(new CountryCode(971, "ae"));
        result.add(new CountryCode(44, "gb"));
        result.add(new CountryCode(1, "us"));
        result.add(new CountryCode(598, "uy"));
        result.add(new CountryCode(998, "uz"));
        result.add(new CountryCode(678, "vu"));
        result.add(new CountryCode(39, "va"));
        result.add(new CountryCode(58, "ve"));
        result.add(new CountryCode(84, "vn"));
        result.add(new CountryCode(681, "wf"));
        result.add(new CountryCode(212, "eh"));
        result.add(new CountryCode(967, "ye"));
        result.add(new CountryCode(260, "zm"));
        result.add(new CountryCode(263, "zw"));
        // ax is appended after zw, outside the name order the rest of the list follows, so the
        // list is not strictly sorted by name.
        result.add(new CountryCode(358, "ax"));
        countryCodes = result;
    }
}
