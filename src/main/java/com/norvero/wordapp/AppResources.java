/*
 * Holds fixed int values, grouped into nested classes by kind: attributes, arrays, booleans,
 * colors, dimensions, drawables, fonts, ids, integers, an interpolator, plurals, raw entries,
 * strings, styles, styleable data and XML entries. Other code can name a value instead of writing
 * the number. Every field except Styleable.styleableAttrs is a static final int set from a
 * literal, so javac copies each value into any class that reads it, and an edit here only reaches
 * such a class once it is recompiled. Within every group the name sequence a–z, A–Z, a0–z0, A0–Z0,
 * a1 and so on follows ascending value order. No two groups' value ranges overlap, so the only
 * repeated ints are the array's copies of the StyleableAttr values.
 */
package com.norvero.wordapp;

/**
 * Acts only as a namespace: it declares no fields or methods of its own. The nested classes are
 * static, so a caller writes AppResources.Color.colora with no instance. The group classes are not
 * declared in numeric order of their values: BoolRes sits near the top but its values are among
 * the largest.
 */
public final class AppResources {

    /**
     * Five values that rise but are not consecutive. attrb is 2130772007 and attrc jumps to
     * 2130772010, so the gaps are part of the data. These are not the StyleableAttr values even
     * though the names match: Attr.attra is 2130772006 but StyleableAttr.attra is 2130969163, so
     * the two classes cannot be swapped for each other.
     */
    public static final class Attr {
        /**
         * attra, 2130772006, is the smallest value anywhere in AppResources.
         */
        public static final int attra = 2130772006;
        public static final int attrb = 2130772007;
        public static final int attrc = 2130772010;
        public static final int attrd = 2130772011;
        public static final int attre = 2130772015;
    }

    /**
     * Two consecutive values, 2130903041 and 2130903042. arraya is the smaller, in line with the
     * file-wide rule that names rise with their values.
     */
    public static final class ArrayRes {
        public static final int arraya = 2130903041;
        public static final int arrayb = 2130903042;
    }

    // Attributes referenced by Styleable.styleableAttrs
    public static final class StyleableAttr {
        /**
         * The five values here run without gaps from 2130969163 to 2130969167. attra through attre
         * match positions 0 to 4 of Styleable.styleableAttrs. That array holds its own literals
         * rather than reading these fields, so a change to any value here has to be made to the
         * matching array element as well, or the two will disagree.
         */
        public static final int attra = 2130969163;
        public static final int attrb = 2130969164;
        public static final int attrc = 2130969165;
        public static final int attrd = 2130969166;
        /**
         * attre, 2130969167, is the value stored at Styleable.styleableAttrs[indexFour], the last
         * position of that array.
         */
        public static final int attre = 2130969167;
    }

    /**
     * The lowercase and uppercase names are declared in pairs, but their values follow a different
     * order. boola through boolz rise from 2132017179 to 2132017385, and boolA through boolI
     * continue above that, from 2132017394 to 2132017417. So boolA is larger than boolz rather
     * than next to boola as the layout suggests, and the lowercase series has gaps, for example
     * boold 2132017186 to boole 2132017204.
     */
    public static final class BoolRes {
        /**
         * boola, 2132017179, is the smallest BoolRes value, yet it is still larger than every
         * Color, Drawable, Id or StringRes value, because group ranges do not follow declaration
         * order.
         */
        public static final int boola = 2132017179;
        /**
         * boolA, 2132017394, is nine above boolz (2132017385), the top of the lowercase series.
         * The uppercase series starts there, not next to boola.
         */
        public static final int boolA = 2132017394;
        public static final int boolb = 2132017180;
        public static final int boolB = 2132017396;
        public static final int boolc = 2132017185;
        public static final int boolC = 2132017397;
        public static final int boold = 2132017186;
        public static final int boolD = 2132017399;
        public static final int boole = 2132017204;
        public static final int boolE = 2132017400;
        public static final int boolf = 2132017205;
        public static final int boolF = 2132017401;
        public static final int boolg = 2132017206;
        public static final int boolG = 2132017402;
        public static final int boolh = 2132017243;
        public static final int boolH = 2132017403;
        public static final int booli = 2132017244;
        /**
         * boolI, 2132017417, is the largest BoolRes value. The uppercase series stops at I, with
         * no boolJ.
         */
        public static final int boolI = 2132017417;
        public static final int boolj = 2132017245;
        public static final int boolk = 2132017246;
        public static final int booll = 2132017247;
        public static final int boolm = 2132017254;
        public static final int booln = 2132017255;
        public static final int boolo = 2132017258;
        public static final int boolp = 2132017259;
        public static final int boolq = 2132017261;
        public static final int boolr = 2132017262;
        /**
         * bools, 2132017301, sits 39 above boolr (2132017262), one of the wider steps in the
         * lowercase run.
         */
        public static final int bools = 2132017301;
        public static final int boolt = 2132017366;
        public static final int boolu = 2132017374;
        public static final int boolv = 2132017375;
        public static final int boolw = 2132017376;
        public static final int boolx = 2132017377;
        public static final int booly = 2132017382;
        /**
         * boolz, 2132017385, ends the lowercase series. The next value in numeric order is boolA,
         * declared near the top of the class.
         */
        public static final int boolz = 2132017385;
    }

    /**
     * The Color names follow ascending value order through a–z, A–Z, a0–z0, A0–Z0 and then a1 to
     * x1. For example colorz is 2131099728, colorA 2131099729, colorZ 2131099826 and colora0
     * 2131099827. Values span 2131099683 to 2131100681 with gaps. The biggest gap is from colorC0
     * at 2131099861 to colorD0 at 2131100498, a step of 637.
     */
    public static final class Color {
        /**
         * colora, 2131099683, is the smallest Color value. colorb is three above it, at
         * 2131099686, so even the first lowercase steps are not consecutive.
         */
        public static final int colora = 2131099683;
        /**
         * colorA, 2131099729, follows colorz (2131099728) with no gap. It is declared beside
         * colora only because the class pairs each lowercase letter with its uppercase one.
         */
        public static final int colorA = 2131099729;
        public static final int colorb = 2131099686;
        public static final int colorB = 2131099730;
        public static final int colorc = 2131099689;
        public static final int colorC = 2131099735;
        public static final int colord = 2131099690;
        public static final int colorD = 2131099736;
        public static final int colore = 2131099691;
        public static final int colorE = 2131099737;
        public static final int colorf = 2131099692;
        public static final int colorF = 2131099738;
        public static final int colorg = 2131099693;
        public static final int colorG = 2131099739;
        public static final int colorh = 2131099694;
        public static final int colorH = 2131099740;
        public static final int colori = 2131099695;
        public static final int colorI = 2131099741;
        public static final int colorj = 2131099696;
        public static final int colorJ = 2131099742;
        public static final int colork = 2131099697;
        public static final int colorK = 2131099743;
        public static final int colorl = 2131099698;
        public static final int colorL = 2131099744;
        public static final int colorm = 2131099699;
        public static final int colorM = 2131099745;
        public static final int colorn = 2131099700;
        public static final int colorN = 2131099746;
        public static final int coloro = 2131099701;
        public static final int colorO = 2131099747;
        public static final int colorp = 2131099702;
        public static final int colorP = 2131099748;
        public static final int colorq = 2131099703;
        public static final int colorQ = 2131099749;
        public static final int colorr = 2131099704;
        public static final int colorR = 2131099750;
        public static final int colors = 2131099711;
        public static final int colorS = 2131099751;
        public static final int colort = 2131099712;
        public static final int colorT = 2131099752;
        public static final int coloru = 2131099719;
        public static final int colorU = 2131099821;
        public static final int colorv = 2131099720;
        public static final int colorV = 2131099822;
        public static final int colorw = 2131099721;
        public static final int colorW = 2131099823;
        public static final int colorx = 2131099722;
        public static final int colorX = 2131099824;
        public static final int colory = 2131099727;
        public static final int colorY = 2131099825;
        /**
         * colorz, 2131099728, closes the unsuffixed lowercase series. Every uppercase unsuffixed
         * value lies above it, from colorA at 2131099729 to colorZ at 2131099826.
         */
        public static final int colorz = 2131099728;
        /**
         * colorZ, 2131099826, is the last value before the suffixed series. From here on,
         * declaration order and value order agree through colorx1.
         */
        public static final int colorZ = 2131099826;
        /**
         * colora0 starts the 0-suffixed series directly after colorZ: 2131099826 plus one gives
         * 2131099827.
         */
        public static final int colora0 = 2131099827;
        public static final int colorb0 = 2131099828;
        public static final int colorc0 = 2131099829;
        public static final int colord0 = 2131099832;
        public static final int colore0 = 2131099833;
        public static final int colorf0 = 2131099834;
        public static final int colorg0 = 2131099835;
        public static final int colorh0 = 2131099836;
        public static final int colori0 = 2131099837;
        public static final int colorj0 = 2131099838;
        public static final int colork0 = 2131099839;
        public static final int colorl0 = 2131099840;
        public static final int colorm0 = 2131099843;
        public static final int colorn0 = 2131099844;
        public static final int coloro0 = 2131099845;
        public static final int colorp0 = 2131099846;
        public static final int colorq0 = 2131099847;
        public static final int colorr0 = 2131099848;
        public static final int colors0 = 2131099849;
        public static final int colort0 = 2131099850;
        public static final int coloru0 = 2131099851;
        public static final int colorv0 = 2131099852;
        public static final int colorw0 = 2131099855;
        public static final int colorx0 = 2131099856;
        public static final int colory0 = 2131099857;
        public static final int colorz0 = 2131099858;
        public static final int colorA0 = 2131099859;
        public static final int colorB0 = 2131099860;
        public static final int colorC0 = 2131099861;
        /**
         * colorD0 jumps from colorC0 (2131099861) to 2131100498. The later suffixed values all lie
         * in this upper range, so a check that only spans 2131099683 to 2131099861 would miss
         * them.
         */
        public static final int colorD0 = 2131100498;
        public static final int colorE0 = 2131100499;
        public static final int colorF0 = 2131100500;
        public static final int colorG0 = 2131100501;
        public static final int colorH0 = 2131100513;
        public static final int colorI0 = 2131100514;
        public static final int colorJ0 = 2131100515;
        public static final int colorK0 = 2131100516;
        public static final int colorL0 = 2131100517;
        public static final int colorM0 = 2131100518;
        public static final int colorN0 = 2131100521;
        public static final int colorO0 = 2131100522;
        public static final int colorP0 = 2131100523;
        public static final int colorQ0 = 2131100524;
        public static final int colorR0 = 2131100527;
        public static final int colorS0 = 2131100532;
        public static final int colorT0 = 2131100533;
        public static final int colorU0 = 2131100534;
        public static final int colorV0 = 2131100535;
        public static final int colorW0 = 2131100536;
        public static final int colorX0 = 2131100553;
        public static final int colorY0 = 2131100554;
        public static final int colorZ0 = 2131100555;
        /**
         * colorZ0 is 2131100555 and colora1 is 2131100556, so the 1-suffixed series carries on the
         * count with no gap at the seam.
         */
        public static final int colora1 = 2131100556;
        public static final int colorb1 = 2131100557;
        public static final int colorc1 = 2131100558;
        public static final int colord1 = 2131100559;
        public static final int colore1 = 2131100560;
        public static final int colorf1 = 2131100561;
        public static final int colorg1 = 2131100562;
        public static final int colorh1 = 2131100563;
        public static final int colori1 = 2131100564;
        public static final int colorj1 = 2131100565;
        public static final int colork1 = 2131100566;
        public static final int colorl1 = 2131100567;
        public static final int colorm1 = 2131100568;
        public static final int colorn1 = 2131100569;
        public static final int coloro1 = 2131100570;
        public static final int colorp1 = 2131100571;
        public static final int colorq1 = 2131100572;
        /**
         * colorr1 is 2131100581, nine above colorq1 (2131100572). The run of consecutive values
         * before it ends here.
         */
        public static final int colorr1 = 2131100581;
        public static final int colors1 = 2131100596;
        public static final int colort1 = 2131100597;
        public static final int coloru1 = 2131100598;
        public static final int colorv1 = 2131100599;
        /**
         * colorw1 jumps to 2131100680 from colorv1 (2131100599), a step of 81.
         */
        public static final int colorw1 = 2131100680;
        /**
         * colorx1, 2131100681, is the largest Color value, so it ends both the numeric range and
         * the name sequence of the group.
         */
        public static final int colorx1 = 2131100681;
    }

    /**
     * Nineteen values, dimena to dimens, each larger than the one before. The step from dimeni
     * (2131165490) to dimenj (2131166158) is 668, the largest gap in the group. Smaller gaps, such
     * as dimenf to dimeng (202), also leave room between neighbours.
     */
    public static final class Dimen {
        /**
         * dimena, 2131165265, is the smallest Dimen value. dimenb follows at 2131165266, but
         * dimenc skips to 2131165268.
         */
        public static final int dimena = 2131165265;
        public static final int dimenb = 2131165266;
        public static final int dimenc = 2131165268;
        public static final int dimend = 2131165269;
        public static final int dimene = 2131165270;
        public static final int dimenf = 2131165271;
        public static final int dimeng = 2131165473;
        public static final int dimenh = 2131165476;
        public static final int dimeni = 2131165490;
        /**
         * dimenj, 2131166158, opens the upper part of the range. Every later Dimen value is above
         * 2131166000, while every earlier one is below 2131165500.
         */
        public static final int dimenj = 2131166158;
        public static final int dimenk = 2131166160;
        public static final int dimenl = 2131166173;
        public static final int dimenm = 2131166174;
        public static final int dimenn = 2131166175;
        public static final int dimeno = 2131166176;
        public static final int dimenp = 2131166185;
        public static final int dimenq = 2131166204;
        public static final int dimenr = 2131166205;
        /**
         * dimens, 2131166206, is the largest Dimen value.
         */
        public static final int dimens = 2131166206;
    }

    /**
     * Declaration order interleaves the series in fours and pairs, yet value order follows the
     * names series by series: drawablea–drawablez (2131230840 to 2131230879), drawableA–drawableZ,
     * a0–z0, A0–Z0, a1–z1, A1–Z1, a2–z2, A2–Z2, and finally a3–v3 ending at 2131231340. To find
     * the neighbour of a value, go by this series order, not by the line next to it.
     */
    public static final class Drawable {
        /**
         * drawablea, 2131230840, is the smallest Drawable value. drawablea0, declared next, is 73
         * larger because the whole unsuffixed lowercase and uppercase series lie between them.
         */
        public static final int drawablea = 2131230840;
        public static final int drawablea0 = 2131230913;
        /**
         * drawableA, 2131230880, is one above drawablez (2131230879), where the unsuffixed
         * uppercase series begins.
         */
        public static final int drawableA = 2131230880;
        /**
         * drawableA0, 2131230949, follows drawablez0 (2131230948) with no gap. It starts the
         * uppercase 0-suffixed series.
         */
        public static final int drawableA0 = 2131230949;
        public static final int drawableb = 2131230841;
        public static final int drawableb0 = 2131230914;
        public static final int drawableB = 2131230881;
        public static final int drawableB0 = 2131230950;
        public static final int drawablec = 2131230842;
        public static final int drawablec0 = 2131230915;
        public static final int drawableC = 2131230882;
        public static final int drawableC0 = 2131230952;
        public static final int drawabled = 2131230847;
        public static final int drawabled0 = 2131230916;
        public static final int drawableD = 2131230883;
        public static final int drawableD0 = 2131230953;
        public static final int drawablee = 2131230850;
        public static final int drawablee0 = 2131230917;
        public static final int drawableE = 2131230884;
        public static final int drawableE0 = 2131230961;
        public static final int drawablef = 2131230851;
        public static final int drawablef0 = 2131230918;
        public static final int drawableF = 2131230887;
        public static final int drawableF0 = 2131230962;
        public static final int drawableg = 2131230852;
        public static final int drawableg0 = 2131230919;
        public static final int drawableG = 2131230893;
        public static final int drawableG0 = 2131230963;
        public static final int drawableh = 2131230853;
        public static final int drawableh0 = 2131230920;
        public static final int drawableH = 2131230894;
        public static final int drawableH0 = 2131230965;
        public static final int drawablei = 2131230854;
        public static final int drawablei0 = 2131230921;
        public static final int drawableI = 2131230895;
        public static final int drawableI0 = 2131230966;
        public static final int drawablej = 2131230855;
        public static final int drawablej0 = 2131230922;
        public static final int drawableJ = 2131230896;
        public static final int drawableJ0 = 2131230967;
        public static final int drawablek = 2131230856;
        public static final int drawablek0 = 2131230923;
        public static final int drawableK = 2131230897;
        public static final int drawableK0 = 2131230968;
        public static final int drawablel = 2131230857;
        public static final int drawablel0 = 2131230924;
        public static final int drawableL = 2131230898;
        public static final int drawableL0 = 2131230969;
        public static final int drawablem = 2131230858;
        public static final int drawablem0 = 2131230925;
        public static final int drawableM = 2131230899;
        public static final int drawableM0 = 2131230970;
        public static final int drawablen = 2131230859;
        public static final int drawablen0 = 2131230927;
        public static final int drawableN = 2131230900;
        public static final int drawableN0 = 2131230971;
        public static final int drawableo = 2131230860;
        public static final int drawableo0 = 2131230937;
        public static final int drawableO = 2131230901;
        public static final int drawableO0 = 2131230972;
        public static final int drawablep = 2131230861;
        public static final int drawablep0 = 2131230938;
        public static final int drawableP = 2131230902;
        public static final int drawableP0 = 2131230973;
        public static final int drawableq = 2131230862;
        public static final int drawableq0 = 2131230939;
        public static final int drawableQ = 2131230903;
        public static final int drawableQ0 = 2131230974;
        public static final int drawabler = 2131230863;
        public static final int drawabler0 = 2131230940;
        public static final int drawableR = 2131230904;
        public static final int drawableR0 = 2131230975;
        public static final int drawables = 2131230864;
        public static final int drawables0 = 2131230941;
        public static final int drawableS = 2131230905;
        public static final int drawableS0 = 2131230976;
        public static final int drawablet = 2131230873;
        public static final int drawablet0 = 2131230942;
        public static final int drawableT = 2131230906;
        public static final int drawableT0 = 2131230977;
        public static final int drawableu = 2131230874;
        public static final int drawableu0 = 2131230943;
        public static final int drawableU = 2131230907;
        public static final int drawableU0 = 2131230978;
        public static final int drawablev = 2131230875;
        public static final int drawablev0 = 2131230944;
        public static final int drawableV = 2131230908;
        public static final int drawableV0 = 2131230979;
        public static final int drawablew = 2131230876;
        public static final int drawablew0 = 2131230945;
        public static final int drawableW = 2131230909;
        public static final int drawableW0 = 2131230980;
        public static final int drawablex = 2131230877;
        public static final int drawablex0 = 2131230946;
        public static final int drawableX = 2131230910;
        public static final int drawableX0 = 2131230981;
        public static final int drawabley = 2131230878;
        public static final int drawabley0 = 2131230947;
        public static final int drawableY = 2131230911;
        public static final int drawableY0 = 2131230982;
        public static final int drawablez = 2131230879;
        public static final int drawablez0 = 2131230948;
        /**
         * drawableZ, 2131230912, sits one below drawablea0 (2131230913), so the 0-suffixed
         * lowercase series continues straight on from it.
         */
        public static final int drawableZ = 2131230912;
        /**
         * drawableZ0, 2131230983, ends the 0-suffixed series. The next value, 2131230984, belongs
         * to drawablea1 on the following line.
         */
        public static final int drawableZ0 = 2131230983;
        /**
         * drawablea1, 2131230984, follows drawableZ0 with no gap, even though the other lowercase
         * 1-suffixed names are declared further down among the 2-suffixed ones.
         */
        public static final int drawablea1 = 2131230984;
        /**
         * drawableA1, 2131231111, and drawableA2, 2131231164, are declared together but lie 53
         * apart. Each A1–Z1 value is one of a run from 2131231111 to 2131231137, and each A2–Z2
         * value one of a run from 2131231164 to 2131231189.
         */
        public static final int drawableA1 = 2131231111;
        public static final int drawableA2 = 2131231164;
        public static final int drawableB1 = 2131231112;
        public static final int drawableB2 = 2131231165;
        public static final int drawableC1 = 2131231113;
        public static final int drawableC2 = 2131231166;
        public static final int drawableD1 = 2131231114;
        public static final int drawableD2 = 2131231167;
        public static final int drawableE1 = 2131231115;
        public static final int drawableE2 = 2131231168;
        public static final int drawableF1 = 2131231116;
        public static final int drawableF2 = 2131231169;
        public static final int drawableG1 = 2131231117;
        public static final int drawableG2 = 2131231170;
        public static final int drawableH1 = 2131231118;
        public static final int drawableH2 = 2131231171;
        public static final int drawableI1 = 2131231119;
        public static final int drawableI2 = 2131231172;
        public static final int drawableJ1 = 2131231120;
        public static final int drawableJ2 = 2131231173;
        public static final int drawableK1 = 2131231121;
        public static final int drawableK2 = 2131231174;
        public static final int drawableL1 = 2131231122;
        public static final int drawableL2 = 2131231175;
        /**
         * drawableM1 is 2131231124, two above drawableL1 (2131231122). That skipped number is the
         * only break in the A1–Z1 run.
         */
        public static final int drawableM1 = 2131231124;
        public static final int drawableM2 = 2131231176;
        public static final int drawableN1 = 2131231125;
        public static final int drawableN2 = 2131231177;
        public static final int drawableO1 = 2131231126;
        public static final int drawableO2 = 2131231178;
        public static final int drawableP1 = 2131231127;
        public static final int drawableP2 = 2131231179;
        public static final int drawableQ1 = 2131231128;
        public static final int drawableQ2 = 2131231180;
        public static final int drawableR1 = 2131231129;
        public static final int drawableR2 = 2131231181;
        public static final int drawableS1 = 2131231130;
        public static final int drawableS2 = 2131231182;
        public static final int drawableT1 = 2131231131;
        public static final int drawableT2 = 2131231183;
        public static final int drawableU1 = 2131231132;
        public static final int drawableU2 = 2131231184;
        public static final int drawableV1 = 2131231133;
        public static final int drawableV2 = 2131231185;
        public static final int drawableW1 = 2131231134;
        public static final int drawableW2 = 2131231186;
        public static final int drawableX1 = 2131231135;
        public static final int drawableX2 = 2131231187;
        public static final int drawableY1 = 2131231136;
        public static final int drawableY2 = 2131231188;
        public static final int drawableZ1 = 2131231137;
        public static final int drawableZ2 = 2131231189;
        /**
         * drawablea2, 2131231138, comes right after drawableZ1 (2131231137). The lowercase 1- and
         * 2-suffixed names declared around here belong to different ranges: drawableb1 is
         * 2131230985 but drawableb2 is 2131231139.
         */
        public static final int drawablea2 = 2131231138;
        public static final int drawableb1 = 2131230985;
        public static final int drawableb2 = 2131231139;
        public static final int drawablec1 = 2131230986;
        public static final int drawablec2 = 2131231140;
        public static final int drawabled1 = 2131230987;
        public static final int drawabled2 = 2131231141;
        public static final int drawablee1 = 2131230988;
        public static final int drawablee2 = 2131231142;
        public static final int drawablef1 = 2131230990;
        public static final int drawablef2 = 2131231143;
        public static final int drawableg1 = 2131230991;
        public static final int drawableg2 = 2131231144;
        public static final int drawableh1 = 2131230992;
        public static final int drawableh2 = 2131231145;
        public static final int drawablei1 = 2131230993;
        public static final int drawablei2 = 2131231146;
        public static final int drawablej1 = 2131230994;
        public static final int drawablej2 = 2131231147;
        public static final int drawablek1 = 2131230995;
        public static final int drawablek2 = 2131231148;
        public static final int drawablel1 = 2131230996;
        public static final int drawablel2 = 2131231149;
        /**
         * drawablem1 jumps to 2131231009 from drawablel1 (2131230996). The lowercase 1-suffixed
         * series is the most widely spaced run in the group and reaches drawablez1 at 2131231110.
         */
        public static final int drawablem1 = 2131231009;
        public static final int drawablem2 = 2131231150;
        public static final int drawablen1 = 2131231032;
        public static final int drawablen2 = 2131231151;
        public static final int drawableo1 = 2131231033;
        public static final int drawableo2 = 2131231152;
        public static final int drawablep1 = 2131231077;
        public static final int drawablep2 = 2131231153;
        public static final int drawableq1 = 2131231095;
        public static final int drawableq2 = 2131231154;
        public static final int drawabler1 = 2131231096;
        public static final int drawabler2 = 2131231155;
        public static final int drawables1 = 2131231097;
        public static final int drawables2 = 2131231156;
        public static final int drawablet1 = 2131231098;
        public static final int drawablet2 = 2131231157;
        public static final int drawableu1 = 2131231100;
        public static final int drawableu2 = 2131231158;
        public static final int drawablev1 = 2131231101;
        public static final int drawablev2 = 2131231159;
        public static final int drawablew1 = 2131231103;
        public static final int drawablew2 = 2131231160;
        public static final int drawablex1 = 2131231104;
        public static final int drawablex2 = 2131231161;
        public static final int drawabley1 = 2131231109;
        public static final int drawabley2 = 2131231162;
        public static final int drawablez1 = 2131231110;
        public static final int drawablez2 = 2131231163;
        /**
         * The 3-suffixed series starts at 2131231197, eight above drawableZ2 (2131231189). It runs
         * only from a3 to v3, with no uppercase 3-suffixed names.
         */
        public static final int drawablea3 = 2131231197;
        public static final int drawableb3 = 2131231198;
        public static final int drawablec3 = 2131231199;
        public static final int drawabled3 = 2131231200;
        public static final int drawablee3 = 2131231210;
        public static final int drawablef3 = 2131231241;
        public static final int drawableg3 = 2131231245;
        public static final int drawableh3 = 2131231246;
        public static final int drawablei3 = 2131231247;
        public static final int drawablej3 = 2131231248;
        public static final int drawablek3 = 2131231249;
        public static final int drawablel3 = 2131231250;
        public static final int drawablem3 = 2131231251;
        public static final int drawablen3 = 2131231252;
        /**
         * drawableo3 jumps to 2131231333 from drawablen3 (2131231252), a step of 81.
         */
        public static final int drawableo3 = 2131231333;
        public static final int drawablep3 = 2131231334;
        public static final int drawableq3 = 2131231335;
        public static final int drawabler3 = 2131231336;
        public static final int drawables3 = 2131231337;
        public static final int drawablet3 = 2131231338;
        public static final int drawableu3 = 2131231339;
        /**
         * drawablev3, 2131231340, is the largest Drawable value.
         */
        public static final int drawablev3 = 2131231340;
    }

    /**
     * Twelve values, fonta to fontl, with no gaps from 2131296256 to 2131296267. Each name's
     * letter gives its offset from the base: fontl is 2131296256 + 11.
     */
    public static final class Font {
        public static final int fonta = 2131296256;
        public static final int fontb = 2131296257;
        public static final int fontc = 2131296258;
        public static final int fontd = 2131296259;
        public static final int fonte = 2131296260;
        public static final int fontf = 2131296261;
        public static final int fontg = 2131296262;
        public static final int fonth = 2131296263;
        public static final int fonti = 2131296264;
        public static final int fontj = 2131296265;
        public static final int fontk = 2131296266;
        public static final int fontl = 2131296267;
    }

    /**
     * The largest group in the file, with 526 fields. Names follow values in the order a–z, A–Z,
     * a0–z0, A0–Z0 and so on up to A8–Z8, then a9–f9, so ida (2131361832) is the smallest and idf9
     * (2131363199) the largest. The first block instead lists each lowercase letter followed by
     * its uppercase letter with all its suffixes (idA, idA0 to idA8), so lines next to each other
     * there are usually far apart in value.
     */
    public static final class Id {
        /**
         * ida, 2131361832, is the smallest Id value. The unsuffixed lowercase series rises from
         * here with gaps, for example ide 2131361836 to idf 2131361897.
         */
        public static final int ida = 2131361832;
        /**
         * idA, 2131361964, is one above idz (2131361963), which is declared much later in this
         * block. This is where the unsuffixed uppercase series begins.
         */
        public static final int idA = 2131361964;
        /**
         * idA0, 2131362068, sits in the gap between idz0 (2131362066) and ida1 (2131362127). The
         * uppercase 0-suffixed names fill that gap up to idZ0 at 2131362126.
         */
        public static final int idA0 = 2131362068;
        public static final int idA1 = 2131362211;
        public static final int idA2 = 2131362338;
        public static final int idA3 = 2131362419;
        public static final int idA4 = 2131362585;
        public static final int idA5 = 2131362724;
        public static final int idA6 = 2131362892;
        public static final int idA7 = 2131363014;
        public static final int idA8 = 2131363153;
        public static final int idb = 2131361833;
        public static final int idB = 2131361965;
        public static final int idB0 = 2131362069;
        public static final int idB1 = 2131362220;
        public static final int idB2 = 2131362339;
        public static final int idB3 = 2131362420;
        public static final int idB4 = 2131362586;
        public static final int idB5 = 2131362725;
        public static final int idB6 = 2131362893;
        public static final int idB7 = 2131363015;
        public static final int idB8 = 2131363154;
        public static final int idc = 2131361834;
        public static final int idC = 2131361966;
        public static final int idC0 = 2131362074;
        public static final int idC1 = 2131362225;
        public static final int idC2 = 2131362340;
        public static final int idC3 = 2131362421;
        public static final int idC4 = 2131362587;
        public static final int idC5 = 2131362726;
        public static final int idC6 = 2131362894;
        public static final int idC7 = 2131363016;
        public static final int idC8 = 2131363155;
        public static final int idd = 2131361835;
        public static final int idD = 2131361968;
        public static final int idD0 = 2131362075;
        public static final int idD1 = 2131362226;
        public static final int idD2 = 2131362341;
        public static final int idD3 = 2131362422;
        public static final int idD4 = 2131362595;
        public static final int idD5 = 2131362727;
        public static final int idD6 = 2131362897;
        public static final int idD7 = 2131363017;
        public static final int idD8 = 2131363156;
        public static final int ide = 2131361836;
        public static final int idE = 2131361969;
        public static final int idE0 = 2131362079;
        public static final int idE1 = 2131362227;
        public static final int idE2 = 2131362342;
        public static final int idE3 = 2131362423;
        public static final int idE4 = 2131362596;
        public static final int idE5 = 2131362729;
        public static final int idE6 = 2131362908;
        public static final int idE7 = 2131363018;
        public static final int idE8 = 2131363157;
        public static final int idf = 2131361897;
        public static final int idF = 2131361973;
        public static final int idF0 = 2131362080;
        public static final int idF1 = 2131362230;
        public static final int idF2 = 2131362343;
        public static final int idF3 = 2131362424;
        public static final int idF4 = 2131362597;
        public static final int idF5 = 2131362730;
        public static final int idF6 = 2131362910;
        public static final int idF7 = 2131363019;
        public static final int idF8 = 2131363158;
        public static final int idg = 2131361899;
        public static final int idG = 2131361974;
        public static final int idG0 = 2131362081;
        public static final int idG1 = 2131362232;
        public static final int idG2 = 2131362344;
        public static final int idG3 = 2131362425;
        public static final int idG4 = 2131362598;
        public static final int idG5 = 2131362732;
        public static final int idG6 = 2131362911;
        public static final int idG7 = 2131363020;
        public static final int idG8 = 2131363159;
        public static final int idh = 2131361900;
        public static final int idH = 2131361975;
        public static final int idH0 = 2131362087;
        public static final int idH1 = 2131362234;
        public static final int idH2 = 2131362351;
        public static final int idH3 = 2131362426;
        public static final int idH4 = 2131362600;
        public static final int idH5 = 2131362734;
        public static final int idH6 = 2131362925;
        public static final int idH7 = 2131363021;
        public static final int idH8 = 2131363160;
        public static final int idi = 2131361903;
        public static final int idI = 2131361976;
        public static final int idI0 = 2131362088;
        public static final int idI1 = 2131362237;
        public static final int idI2 = 2131362352;
        public static final int idI3 = 2131362427;
        public static final int idI4 = 2131362630;
        public static final int idI5 = 2131362735;
        public static final int idI6 = 2131362926;
        public static final int idI7 = 2131363022;
        public static final int idI8 = 2131363161;
        public static final int idj = 2131361904;
        public static final int idJ = 2131361979;
        public static final int idJ0 = 2131362089;
        public static final int idJ1 = 2131362240;
        public static final int idJ2 = 2131362353;
        public static final int idJ3 = 2131362428;
        public static final int idJ4 = 2131362631;
        public static final int idJ5 = 2131362736;
        public static final int idJ6 = 2131362927;
        public static final int idJ7 = 2131363030;
        public static final int idJ8 = 2131363162;
        public static final int idk = 2131361905;
        public static final int idK = 2131361980;
        public static final int idK0 = 2131362090;
        public static final int idK1 = 2131362245;
        public static final int idK2 = 2131362358;
        public static final int idK3 = 2131362429;
        public static final int idK4 = 2131362641;
        public static final int idK5 = 2131362737;
        public static final int idK6 = 2131362928;
        public static final int idK7 = 2131363040;
        public static final int idK8 = 2131363163;
        public static final int idl = 2131361907;
        public static final int idL = 2131361981;
        public static final int idL0 = 2131362091;
        public static final int idL1 = 2131362246;
        public static final int idL2 = 2131362361;
        public static final int idL3 = 2131362430;
        public static final int idL4 = 2131362649;
        public static final int idL5 = 2131362738;
        public static final int idL6 = 2131362929;
        public static final int idL7 = 2131363041;
        public static final int idL8 = 2131363164;
        public static final int idm = 2131361913;
        public static final int idM = 2131361982;
        public static final int idM0 = 2131362092;
        public static final int idM1 = 2131362247;
        public static final int idM2 = 2131362367;
        public static final int idM3 = 2131362431;
        public static final int idM4 = 2131362650;
        public static final int idM5 = 2131362741;
        public static final int idM6 = 2131362930;
        public static final int idM7 = 2131363042;
        public static final int idM8 = 2131363165;
        public static final int idn = 2131361914;
        public static final int idN = 2131361983;
        public static final int idN0 = 2131362093;
        public static final int idN1 = 2131362254;
        public static final int idN2 = 2131362369;
        public static final int idN3 = 2131362432;
        public static final int idN4 = 2131362651;
        public static final int idN5 = 2131362742;
        public static final int idN6 = 2131362931;
        public static final int idN7 = 2131363043;
        public static final int idN8 = 2131363166;
        public static final int ido = 2131361928;
        public static final int idO = 2131361984;
        public static final int idO0 = 2131362095;
        public static final int idO1 = 2131362255;
        public static final int idO2 = 2131362370;
        public static final int idO3 = 2131362433;
        public static final int idO4 = 2131362652;
        public static final int idO5 = 2131362743;
        public static final int idO6 = 2131362933;
        public static final int idO7 = 2131363044;
        public static final int idO8 = 2131363167;
        public static final int idp = 2131361929;
        public static final int idP = 2131361998;
        public static final int idP0 = 2131362097;
        public static final int idP1 = 2131362256;
        public static final int idP2 = 2131362371;
        public static final int idP3 = 2131362434;
        public static final int idP4 = 2131362653;
        public static final int idP5 = 2131362744;
        public static final int idP6 = 2131362934;
        public static final int idP7 = 2131363045;
        public static final int idP8 = 2131363168;
        public static final int idq = 2131361932;
        public static final int idQ = 2131361999;
        public static final int idQ0 = 2131362099;
        public static final int idQ1 = 2131362257;
        public static final int idQ2 = 2131362374;
        public static final int idQ3 = 2131362435;
        public static final int idQ4 = 2131362654;
        public static final int idQ5 = 2131362770;
        public static final int idQ6 = 2131362935;
        public static final int idQ7 = 2131363046;
        public static final int idQ8 = 2131363169;
        public static final int idr = 2131361933;
        public static final int idR = 2131362003;
        public static final int idR0 = 2131362100;
        public static final int idR1 = 2131362258;
        public static final int idR2 = 2131362375;
        public static final int idR3 = 2131362436;
        public static final int idR4 = 2131362655;
        public static final int idR5 = 2131362771;
        public static final int idR6 = 2131362938;
        public static final int idR7 = 2131363047;
        public static final int idR8 = 2131363170;
        public static final int ids = 2131361936;
        public static final int idS = 2131362009;
        public static final int idS0 = 2131362101;
        public static final int idS1 = 2131362271;
        public static final int idS2 = 2131362376;
        public static final int idS3 = 2131362437;
        public static final int idS4 = 2131362658;
        public static final int idS5 = 2131362781;
        public static final int idS6 = 2131362944;
        public static final int idS7 = 2131363048;
        public static final int idS8 = 2131363171;
        public static final int idt = 2131361942;
        public static final int idT = 2131362016;
        public static final int idT0 = 2131362113;
        public static final int idT1 = 2131362272;
        public static final int idT2 = 2131362377;
        public static final int idT3 = 2131362438;
        public static final int idT4 = 2131362659;
        public static final int idT5 = 2131362783;
        public static final int idT6 = 2131362945;
        public static final int idT7 = 2131363052;
        public static final int idT8 = 2131363172;
        public static final int idu = 2131361957;
        public static final int idU = 2131362017;
        public static final int idU0 = 2131362116;
        public static final int idU1 = 2131362273;
        public static final int idU2 = 2131362378;
        public static final int idU3 = 2131362439;
        public static final int idU4 = 2131362660;
        public static final int idU5 = 2131362785;
        public static final int idU6 = 2131362946;
        public static final int idU7 = 2131363053;
        public static final int idU8 = 2131363173;
        public static final int idv = 2131361959;
        public static final int idV = 2131362018;
        public static final int idV0 = 2131362117;
        public static final int idV1 = 2131362276;
        public static final int idV2 = 2131362388;
        public static final int idV3 = 2131362442;
        public static final int idV4 = 2131362661;
        public static final int idV5 = 2131362794;
        public static final int idV6 = 2131362947;
        public static final int idV7 = 2131363054;
        public static final int idV8 = 2131363174;
        public static final int idw = 2131361960;
        public static final int idW = 2131362019;
        public static final int idW0 = 2131362118;
        public static final int idW1 = 2131362293;
        public static final int idW2 = 2131362389;
        public static final int idW3 = 2131362447;
        public static final int idW4 = 2131362662;
        public static final int idW5 = 2131362801;
        public static final int idW6 = 2131362948;
        public static final int idW7 = 2131363055;
        public static final int idW8 = 2131363175;
        public static final int idx = 2131361961;
        public static final int idX = 2131362020;
        public static final int idX0 = 2131362119;
        public static final int idX1 = 2131362294;
        public static final int idX2 = 2131362390;
        public static final int idX3 = 2131362451;
        public static final int idX4 = 2131362664;
        public static final int idX5 = 2131362807;
        public static final int idX6 = 2131362949;
        public static final int idX7 = 2131363075;
        public static final int idX8 = 2131363176;
        public static final int idy = 2131361962;
        public static final int idY = 2131362021;
        public static final int idY0 = 2131362120;
        public static final int idY1 = 2131362295;
        public static final int idY2 = 2131362391;
        public static final int idY3 = 2131362452;
        public static final int idY4 = 2131362672;
        public static final int idY5 = 2131362808;
        public static final int idY6 = 2131362950;
        public static final int idY7 = 2131363076;
        public static final int idY8 = 2131363177;
        /**
         * idz, 2131361963, ends the unsuffixed lowercase series. Its numeric successor is idA,
         * declared at the top of the class.
         */
        public static final int idz = 2131361963;
        public static final int idZ = 2131362022;
        public static final int idZ0 = 2131362126;
        public static final int idZ1 = 2131362296;
        public static final int idZ2 = 2131362392;
        public static final int idZ3 = 2131362453;
        public static final int idZ4 = 2131362675;
        public static final int idZ5 = 2131362809;
        public static final int idZ6 = 2131362951;
        public static final int idZ7 = 2131363077;
        /**
         * idZ8, 2131363193, is one below ida9 (2131363194) and the last uppercase value. It jumps
         * 16 from idY8 (2131363177).
         */
        public static final int idZ8 = 2131363193;
        /**
         * ida0, 2131362023, directly follows idZ (2131362022). From here to idf9 the suffixed
         * lowercase names are declared in ascending value order, and the uppercase suffixed names
         * declared above fill the gaps between their series.
         */
        public static final int ida0 = 2131362023;
        public static final int idb0 = 2131362024;
        public static final int idc0 = 2131362025;
        public static final int idd0 = 2131362036;
        public static final int ide0 = 2131362038;
        public static final int idf0 = 2131362039;
        public static final int idg0 = 2131362041;
        public static final int idh0 = 2131362042;
        public static final int idi0 = 2131362043;
        public static final int idj0 = 2131362047;
        public static final int idk0 = 2131362048;
        public static final int idl0 = 2131362050;
        public static final int idm0 = 2131362051;
        public static final int idn0 = 2131362052;
        public static final int ido0 = 2131362054;
        public static final int idp0 = 2131362055;
        public static final int idq0 = 2131362056;
        public static final int idr0 = 2131362057;
        public static final int ids0 = 2131362058;
        public static final int idt0 = 2131362059;
        public static final int idu0 = 2131362060;
        public static final int idv0 = 2131362061;
        public static final int idw0 = 2131362063;
        public static final int idx0 = 2131362064;
        public static final int idy0 = 2131362065;
        /**
         * idz0, 2131362066, ends the lowercase 0-suffixed series. The next lowercase value, ida1,
         * is 61 higher because idA0 to idZ0 lie between.
         */
        public static final int idz0 = 2131362066;
        /**
         * ida1, 2131362127, is one above idZ0 (2131362126). This shows the uppercase 0-suffixed
         * names filling exactly the space after idz0.
         */
        public static final int ida1 = 2131362127;
        public static final int idb1 = 2131362139;
        public static final int idc1 = 2131362142;
        public static final int idd1 = 2131362153;
        public static final int ide1 = 2131362154;
        public static final int idf1 = 2131362155;
        public static final int idg1 = 2131362161;
        public static final int idh1 = 2131362163;
        public static final int idi1 = 2131362164;
        public static final int idj1 = 2131362165;
        public static final int idk1 = 2131362172;
        public static final int idl1 = 2131362173;
        public static final int idm1 = 2131362174;
        public static final int idn1 = 2131362175;
        public static final int ido1 = 2131362186;
        public static final int idp1 = 2131362187;
        public static final int idq1 = 2131362189;
        public static final int idr1 = 2131362190;
        public static final int ids1 = 2131362191;
        public static final int idt1 = 2131362192;
        public static final int idu1 = 2131362193;
        public static final int idv1 = 2131362200;
        public static final int idw1 = 2131362201;
        public static final int idx1 = 2131362202;
        public static final int idy1 = 2131362203;
        public static final int idz1 = 2131362210;
        /**
         * ida2, 2131362297, follows idZ1 (2131362296) with no gap, and the same seam repeats at
         * each later suffix: ida3 follows idZ2, ida4 follows idZ3, and so on.
         */
        public static final int ida2 = 2131362297;
        public static final int idb2 = 2131362298;
        public static final int idc2 = 2131362299;
        public static final int idd2 = 2131362300;
        public static final int ide2 = 2131362301;
        public static final int idf2 = 2131362302;
        public static final int idg2 = 2131362305;
        public static final int idh2 = 2131362306;
        public static final int idi2 = 2131362311;
        public static final int idj2 = 2131362312;
        public static final int idk2 = 2131362313;
        public static final int idl2 = 2131362314;
        public static final int idm2 = 2131362315;
        public static final int idn2 = 2131362316;
        public static final int ido2 = 2131362317;
        public static final int idp2 = 2131362318;
        public static final int idq2 = 2131362319;
        public static final int idr2 = 2131362320;
        public static final int ids2 = 2131362326;
        public static final int idt2 = 2131362327;
        public static final int idu2 = 2131362332;
        public static final int idv2 = 2131362333;
        public static final int idw2 = 2131362334;
        public static final int idx2 = 2131362335;
        public static final int idy2 = 2131362336;
        public static final int idz2 = 2131362337;
        public static final int ida3 = 2131362393;
        public static final int idb3 = 2131362394;
        public static final int idc3 = 2131362395;
        public static final int idd3 = 2131362396;
        public static final int ide3 = 2131362397;
        public static final int idf3 = 2131362398;
        public static final int idg3 = 2131362399;
        public static final int idh3 = 2131362400;
        public static final int idi3 = 2131362401;
        public static final int idj3 = 2131362402;
        public static final int idk3 = 2131362403;
        public static final int idl3 = 2131362404;
        public static final int idm3 = 2131362405;
        public static final int idn3 = 2131362406;
        public static final int ido3 = 2131362407;
        public static final int idp3 = 2131362408;
        public static final int idq3 = 2131362409;
        public static final int idr3 = 2131362410;
        public static final int ids3 = 2131362411;
        public static final int idt3 = 2131362412;
        public static final int idu3 = 2131362413;
        public static final int idv3 = 2131362414;
        public static final int idw3 = 2131362415;
        public static final int idx3 = 2131362416;
        public static final int idy3 = 2131362417;
        public static final int idz3 = 2131362418;
        /**
         * ida4, 2131362454, is one above idZ3 (2131362453). The lowercase 4-suffixed series that
         * starts here is widely spaced and reaches idz4 at 2131362584.
         */
        public static final int ida4 = 2131362454;
        public static final int idb4 = 2131362455;
        public static final int idc4 = 2131362456;
        public static final int idd4 = 2131362457;
        public static final int ide4 = 2131362461;
        public static final int idf4 = 2131362462;
        public static final int idg4 = 2131362464;
        public static final int idh4 = 2131362506;
        public static final int idi4 = 2131362507;
        public static final int idj4 = 2131362508;
        public static final int idk4 = 2131362519;
        public static final int idl4 = 2131362522;
        public static final int idm4 = 2131362531;
        public static final int idn4 = 2131362532;
        public static final int ido4 = 2131362560;
        public static final int idp4 = 2131362561;
        public static final int idq4 = 2131362564;
        public static final int idr4 = 2131362572;
        public static final int ids4 = 2131362573;
        public static final int idt4 = 2131362574;
        public static final int idu4 = 2131362575;
        public static final int idv4 = 2131362579;
        public static final int idw4 = 2131362581;
        public static final int idx4 = 2131362582;
        public static final int idy4 = 2131362583;
        public static final int idz4 = 2131362584;
        public static final int ida5 = 2131362676;
        public static final int idb5 = 2131362677;
        public static final int idc5 = 2131362678;
        public static final int idd5 = 2131362679;
        public static final int ide5 = 2131362680;
        public static final int idf5 = 2131362681;
        public static final int idg5 = 2131362682;
        public static final int idh5 = 2131362683;
        public static final int idi5 = 2131362684;
        public static final int idj5 = 2131362685;
        public static final int idk5 = 2131362689;
        public static final int idl5 = 2131362690;
        public static final int idm5 = 2131362705;
        public static final int idn5 = 2131362706;
        public static final int ido5 = 2131362707;
        public static final int idp5 = 2131362708;
        public static final int idq5 = 2131362712;
        public static final int idr5 = 2131362713;
        public static final int ids5 = 2131362715;
        public static final int idt5 = 2131362716;
        public static final int idu5 = 2131362717;
        public static final int idv5 = 2131362719;
        public static final int idw5 = 2131362720;
        public static final int idx5 = 2131362721;
        public static final int idy5 = 2131362722;
        public static final int idz5 = 2131362723;
        public static final int ida6 = 2131362810;
        public static final int idb6 = 2131362812;
        public static final int idc6 = 2131362813;
        public static final int idd6 = 2131362814;
        public static final int ide6 = 2131362815;
        public static final int idf6 = 2131362816;
        public static final int idg6 = 2131362817;
        public static final int idh6 = 2131362818;
        public static final int idi6 = 2131362822;
        public static final int idj6 = 2131362825;
        public static final int idk6 = 2131362827;
        public static final int idl6 = 2131362836;
        public static final int idm6 = 2131362837;
        public static final int idn6 = 2131362838;
        public static final int ido6 = 2131362839;
        public static final int idp6 = 2131362846;
        public static final int idq6 = 2131362847;
        public static final int idr6 = 2131362854;
        public static final int ids6 = 2131362855;
        public static final int idt6 = 2131362858;
        public static final int idu6 = 2131362883;
        public static final int idv6 = 2131362887;
        public static final int idw6 = 2131362888;
        public static final int idx6 = 2131362889;
        public static final int idy6 = 2131362890;
        public static final int idz6 = 2131362891;
        public static final int ida7 = 2131362952;
        public static final int idb7 = 2131362956;
        public static final int idc7 = 2131362957;
        public static final int idd7 = 2131362966;
        public static final int ide7 = 2131362967;
        public static final int idf7 = 2131362969;
        public static final int idg7 = 2131362971;
        public static final int idh7 = 2131362973;
        public static final int idi7 = 2131362974;
        public static final int idj7 = 2131362975;
        public static final int idk7 = 2131362976;
        public static final int idl7 = 2131362979;
        public static final int idm7 = 2131362984;
        public static final int idn7 = 2131362986;
        public static final int ido7 = 2131362989;
        public static final int idp7 = 2131362991;
        public static final int idq7 = 2131362992;
        public static final int idr7 = 2131362993;
        public static final int ids7 = 2131362995;
        public static final int idt7 = 2131363007;
        public static final int idu7 = 2131363008;
        public static final int idv7 = 2131363009;
        public static final int idw7 = 2131363010;
        public static final int idx7 = 2131363011;
        public static final int idy7 = 2131363012;
        public static final int idz7 = 2131363013;
        /**
         * ida8, 2131363078, is one above idZ7 (2131363077), where the last full lowercase series
         * begins.
         */
        public static final int ida8 = 2131363078;
        public static final int idb8 = 2131363079;
        public static final int idc8 = 2131363084;
        public static final int idd8 = 2131363085;
        public static final int ide8 = 2131363086;
        public static final int idf8 = 2131363087;
        public static final int idg8 = 2131363090;
        public static final int idh8 = 2131363099;
        public static final int idi8 = 2131363103;
        public static final int idj8 = 2131363104;
        public static final int idk8 = 2131363105;
        public static final int idl8 = 2131363106;
        public static final int idm8 = 2131363107;
        public static final int idn8 = 2131363108;
        public static final int ido8 = 2131363109;
        public static final int idp8 = 2131363110;
        public static final int idq8 = 2131363113;
        public static final int idr8 = 2131363114;
        public static final int ids8 = 2131363116;
        public static final int idt8 = 2131363146;
        public static final int idu8 = 2131363147;
        public static final int idv8 = 2131363148;
        public static final int idw8 = 2131363149;
        public static final int idx8 = 2131363150;
        public static final int idy8 = 2131363151;
        public static final int idz8 = 2131363152;
        /**
         * The 9-suffixed series has only lowercase names, a9 to f9, running from 2131363194 to
         * 2131363199 with no gaps and one above idZ8.
         */
        public static final int ida9 = 2131363194;
        public static final int idb9 = 2131363195;
        public static final int idc9 = 2131363196;
        public static final int idd9 = 2131363197;
        public static final int ide9 = 2131363198;
        /**
         * idf9, 2131363199, is the largest Id value and ends the group.
         */
        public static final int idf9 = 2131363199;
    }

    /**
     * Because this class is named Integer, inside AppResources the simple name Integer means this
     * class, not java.lang.Integer, so that class must be written out in full there. The same
     * holds in any file that imports AppResources.Integer by name. Values run integera–integerz
     * with no gaps (2131558428 to 2131558453), then integerA–integerZ with gaps (2131558454 to
     * 2131558513), then integera0 to integerk0 up to 2131558629.
     */
    public static final class Integer {
        /**
         * integera, 2131558428, is the smallest Integer value. Each lowercase letter adds one, so
         * integerz is 2131558428 + 25 = 2131558453.
         */
        public static final int integera = 2131558428;
        /**
         * integerA, 2131558454, continues one above integerz. Unlike the lowercase series, the
         * uppercase steps have gaps, for example integerE 2131558460 to integerF 2131558477.
         */
        public static final int integerA = 2131558454;
        public static final int integerb = 2131558429;
        public static final int integerB = 2131558455;
        public static final int integerc = 2131558430;
        public static final int integerC = 2131558456;
        public static final int integerd = 2131558431;
        public static final int integerD = 2131558458;
        public static final int integere = 2131558432;
        public static final int integerE = 2131558460;
        public static final int integerf = 2131558433;
        public static final int integerF = 2131558477;
        public static final int integerg = 2131558434;
        public static final int integerG = 2131558478;
        public static final int integerh = 2131558435;
        public static final int integerH = 2131558479;
        public static final int integeri = 2131558436;
        public static final int integerI = 2131558480;
        public static final int integerj = 2131558437;
        public static final int integerJ = 2131558488;
        public static final int integerk = 2131558438;
        public static final int integerK = 2131558489;
        public static final int integerl = 2131558439;
        public static final int integerL = 2131558491;
        public static final int integerm = 2131558440;
        public static final int integerM = 2131558492;
        public static final int integern = 2131558441;
        public static final int integerN = 2131558493;
        public static final int integero = 2131558442;
        public static final int integerO = 2131558494;
        public static final int integerp = 2131558443;
        public static final int integerP = 2131558495;
        public static final int integerq = 2131558444;
        public static final int integerQ = 2131558496;
        public static final int integerr = 2131558445;
        public static final int integerR = 2131558502;
        public static final int integers = 2131558446;
        public static final int integerS = 2131558503;
        public static final int integert = 2131558447;
        public static final int integerT = 2131558504;
        public static final int integeru = 2131558448;
        public static final int integerU = 2131558505;
        public static final int integerv = 2131558449;
        public static final int integerV = 2131558506;
        public static final int integerw = 2131558450;
        public static final int integerW = 2131558510;
        public static final int integerx = 2131558451;
        public static final int integerX = 2131558511;
        public static final int integery = 2131558452;
        public static final int integerY = 2131558512;
        public static final int integerz = 2131558453;
        /**
         * integerZ, 2131558513, ends the uppercase series. integera0 follows at 2131558514.
         */
        public static final int integerZ = 2131558513;
        /**
         * integera0 to integerg0 run with no gaps from 2131558514 to 2131558520. After that the
         * suffixed values spread out.
         */
        public static final int integera0 = 2131558514;
        public static final int integerb0 = 2131558515;
        public static final int integerc0 = 2131558516;
        public static final int integerd0 = 2131558517;
        public static final int integere0 = 2131558518;
        public static final int integerf0 = 2131558519;
        public static final int integerg0 = 2131558520;
        /**
         * integerh0 jumps to 2131558579, 59 above integerg0.
         */
        public static final int integerh0 = 2131558579;
        public static final int integeri0 = 2131558614;
        public static final int integerj0 = 2131558626;
        /**
         * integerk0, 2131558629, is the largest Integer value.
         */
        public static final int integerk0 = 2131558629;
    }

    /**
     * Holds one value, 2131689472, which lies between the Integer range (up to 2131558629) and the
     * StringRes range (from 2131755008).
     */
    public static final class Interpolator {
        public static final int interpolatora = 2131689472;
    }

    /**
     * Holds one value, 2131820544, which lies above every StringRes value (up to 2131755094) and
     * below the Raw range (from 2131951617).
     */
    public static final class PluralsRes {
        public static final int pluralsa = 2131820544;
    }

    /**
     * Three consecutive values, 2131951617 to 2131951619, in the same order as their letters.
     */
    public static final class Raw {
        public static final int rawa = 2131951617;
        public static final int rawb = 2131951618;
        public static final int rawc = 2131951619;
    }

    /**
     * The names are declared in fours per letter (stringx, stringX, stringx0, stringX0) up to H
     * and in threes after that, but the values follow the series stringa–stringz, stringA–stringZ,
     * stringa0–stringz0 and then stringA0–stringH0. They start at 2131755008 and run with no gaps
     * except for one skipped number, 2131755012.
     */
    public static final class StringRes {
        /**
         * stringa, 2131755008, is the smallest StringRes value. stringb to stringd follow one
         * apart, up to 2131755011.
         */
        public static final int stringa = 2131755008;
        /**
         * stringA, 2131755035, is one above stringz (2131755034). All uppercase unsuffixed values
         * run with no gaps from here to stringZ at 2131755060.
         */
        public static final int stringA = 2131755035;
        /**
         * stringa0, 2131755061, follows stringZ with no gap. The lowercase 0-suffixed series runs
         * to stringz0 at 2131755086.
         */
        public static final int stringa0 = 2131755061;
        /**
         * stringA0, 2131755087, opens the last series. It has only eight names, A0 to H0, ending
         * at 2131755094.
         */
        public static final int stringA0 = 2131755087;
        public static final int stringb = 2131755009;
        public static final int stringB = 2131755036;
        public static final int stringb0 = 2131755062;
        public static final int stringB0 = 2131755088;
        public static final int stringc = 2131755010;
        public static final int stringC = 2131755037;
        public static final int stringc0 = 2131755063;
        public static final int stringC0 = 2131755089;
        public static final int stringd = 2131755011;
        public static final int stringD = 2131755038;
        public static final int stringd0 = 2131755064;
        public static final int stringD0 = 2131755090;
        /**
         * stringe is 2131755013, not 2131755012. No field uses the number after stringd, so from
         * here on, counting from stringa gives one less than the real value: stringz is 25 letters
         * after stringa but sits at 2131755008 + 26 = 2131755034.
         */
        public static final int stringe = 2131755013;
        public static final int stringE = 2131755039;
        public static final int stringe0 = 2131755065;
        public static final int stringE0 = 2131755091;
        public static final int stringf = 2131755014;
        public static final int stringF = 2131755040;
        public static final int stringf0 = 2131755066;
        public static final int stringF0 = 2131755092;
        public static final int stringg = 2131755015;
        public static final int stringG = 2131755041;
        public static final int stringg0 = 2131755067;
        public static final int stringG0 = 2131755093;
        public static final int stringh = 2131755016;
        public static final int stringH = 2131755042;
        public static final int stringh0 = 2131755068;
        /**
         * stringH0, 2131755094, is the largest StringRes value. From stringi onward no uppercase
         * 0-suffixed name is declared, so each letter's group here has three lines, not four.
         */
        public static final int stringH0 = 2131755094;
        public static final int stringi = 2131755017;
        public static final int stringI = 2131755043;
        public static final int stringi0 = 2131755069;
        public static final int stringj = 2131755018;
        public static final int stringJ = 2131755044;
        public static final int stringj0 = 2131755070;
        public static final int stringk = 2131755019;
        public static final int stringK = 2131755045;
        public static final int stringk0 = 2131755071;
        public static final int stringl = 2131755020;
        public static final int stringL = 2131755046;
        public static final int stringl0 = 2131755072;
        public static final int stringm = 2131755021;
        public static final int stringM = 2131755047;
        public static final int stringm0 = 2131755073;
        public static final int stringn = 2131755022;
        public static final int stringN = 2131755048;
        public static final int stringn0 = 2131755074;
        public static final int stringo = 2131755023;
        public static final int stringO = 2131755049;
        public static final int stringo0 = 2131755075;
        public static final int stringp = 2131755024;
        public static final int stringP = 2131755050;
        public static final int stringp0 = 2131755076;
        public static final int stringq = 2131755025;
        public static final int stringQ = 2131755051;
        public static final int stringq0 = 2131755077;
        public static final int stringr = 2131755026;
        public static final int stringR = 2131755052;
        public static final int stringr0 = 2131755078;
        public static final int strings = 2131755027;
        public static final int stringS = 2131755053;
        public static final int strings0 = 2131755079;
        public static final int stringt = 2131755028;
        public static final int stringT = 2131755054;
        public static final int stringt0 = 2131755080;
        public static final int stringu = 2131755029;
        public static final int stringU = 2131755055;
        public static final int stringu0 = 2131755081;
        public static final int stringv = 2131755030;
        public static final int stringV = 2131755056;
        public static final int stringv0 = 2131755082;
        public static final int stringw = 2131755031;
        public static final int stringW = 2131755057;
        public static final int stringw0 = 2131755083;
        public static final int stringx = 2131755032;
        public static final int stringX = 2131755058;
        public static final int stringx0 = 2131755084;
        public static final int stringy = 2131755033;
        public static final int stringY = 2131755059;
        public static final int stringy0 = 2131755085;
        public static final int stringz = 2131755034;
        public static final int stringZ = 2131755060;
        public static final int stringz0 = 2131755086;
    }

    /**
     * Fourteen values, stylea to stylen, that rise from 2132082816 to 2132083997 with wide gaps.
     * For example, styleb (2132082817) and stylec (2132082987) are 170 apart.
     */
    public static final class Style {
        public static final int stylea = 2132082816;
        public static final int styleb = 2132082817;
        public static final int stylec = 2132082987;
        public static final int styled = 2132083011;
        public static final int stylee = 2132083012;
        public static final int stylef = 2132083017;
        public static final int styleg = 2132083073;
        public static final int styleh = 2132083088;
        public static final int stylei = 2132083466;
        public static final int stylej = 2132083468;
        public static final int stylek = 2132083584;
        public static final int stylel = 2132083585;
        public static final int stylem = 2132083586;
        /**
         * stylen, 2132083997, is the largest Style value, 411 above stylem (2132083586).
         */
        public static final int stylen = 2132083997;
    }

    /**
     * Pairs one int array with five position constants so callers can fetch a value by position.
     * For example, styleableAttrs[indexTwo] yields 2130969165, the same value as
     * StyleableAttr.attrc. The index constants are compile-time constants and get copied into
     * callers, but the array is not: it is built when Styleable is first initialized, and every
     * reader then shares that one instance.
     */
    public static final class Styleable {

        /**
         * Positions 0 to 4 line up with the order of styleableAttrs. indexFour is the last valid
         * position because the array has five elements, so reading at 5 or more throws
         * ArrayIndexOutOfBoundsException. Reordering the array without changing these constants
         * would make each index return a different attribute value.
         */
        public static final int indexZero = 0;
        public static final int indexOne = 1;
        public static final int indexTwo = 2;
        public static final int indexThree = 3;
        /**
         * indexFour, 4, is styleableAttrs.length minus one. It picks 2130969167, equal to
         * StyleableAttr.attre.
         */
        public static final int indexFour = 4;

        /**
         * Each element is a literal equal to the StyleableAttr field at the same position (attra
         * at 0 through attre at 4), not a reference to that field, so an edit to either side does
         * not carry over to the other. The five values rise by one each, so element i equals
         * 2130969163 + i, e.g. index 3 gives 2130969166.
         */
        public static final int[] styleableAttrs = { 2130969163, 2130969164, 2130969165, 2130969166, 2130969167 };
    }

    /**
     * Five values with no gaps, 2132213761 to 2132213765. They are the largest values in
     * AppResources, above every Style value (up to 2132083997).
     */
    public static final class Xml {
        public static final int xmla = 2132213761;
        public static final int xmlb = 2132213762;
        public static final int xmlc = 2132213763;
        public static final int xmld = 2132213764;
        /**
         * xmle, 2132213765, is the largest value anywhere in AppResources. It is still well below
         * 2147483647, the int maximum, so every constant here is a positive int.
         */
        public static final int xmle = 2132213765;
    }
}
