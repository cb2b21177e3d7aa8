/*
 * Builds the country picker's data: a fixed table of countries, each with a name string resource,
 * a dialing prefix, a flag drawable and a lowercase ISO code. On first use the table is turned
 * into a name-sorted list, and each entry's display name is taken from the device's default
 * locale, or from the bundled string resource when the locale has no name for the code. A second
 * lazy map, built from that list, indexes entries by ISO code. Lookups by code fall back to the
 * United States entry. Reading the map or calling the lookup forces the list to be built first, so
 * the locale and resource work happens on whichever thread touches either property first.
 */
package com.here.mobility.catbus.usecases.signup.choose_country_code

import android.content.Context
import com.here.mobility.catbus.R
import java.util.Locale

/**
 * The constructor's context is not stored as a property, but the countryList initializer captures
 * it, because names are resolved when the list is first read rather than at construction. Callers
 * should therefore pass a context that is still valid at that point. Because both properties are
 * lazy, the names are fixed by the default locale and resources at first access. A later locale
 * change leaves an existing instance unchanged; only a new instance picks it up.
 */
class CountryProvider(context: Context) {

  /**
   * Kotlin's default lazy is synchronized, so the table is built and localized once even if
   * several threads read it at the same moment; every later read returns the same list. The list
   * comes out sorted by the resolved name, so its order depends on the locale. Order comes from
   * String.compareTo on UTF-16 code units, not from locale-aware collation. For example, a name
   * starting with "Ö" (U+00D6) sorts after one starting with "Z" (U+005A), so a German-language
   * list places Österreich after Zypern.
   */
  val countryList: List<CountryData> by lazy {
    // Each entry holds a name resource, a dialing prefix, a flag drawable and an ISO code. The ISO
    // code is the only field that is unique per entry and the only one used as a lookup key.
    // Prefixes repeat: "+1" covers Canada, the United States and many Caribbean entries, and "+7",
    // "+44", "+61", "+262" and "+590" are each shared too, so a prefix cannot be mapped back to
    // one country. Most drawables are named after the ISO code, but "do", "im", "is" and "in" use
    // country_flags_dor, _ism, _isl and _ina. A new row therefore needs its drawable named
    // explicitly rather than built from the code. Table order here does not matter, because the
    // result is re-sorted by name.
    mutableListOf<CountryData>(
      CountryData(R.string.andorra, "+376", R.drawable.country_flags_ad, "ad"),
      CountryData(R.string.united_arab_emirates_uae_, "+971", R.drawable.country_flags_ae, "ae"),
      CountryData(R.string.afghanistan, "+93", R.drawable.country_flags_af, "af"),
      CountryData(R.string.antigua_and_barbuda, "+1", R.drawable.country_flags_ag, "ag"),
      CountryData(R.string.anguilla, "+1", R.drawable.country_flags_ai, "ai"),
      CountryData(R.string.albania, "+355", R.drawable.country_flags_al, "al"),
      CountryData(R.string.armenia, "+374", R.drawable.country_flags_am, "am"),
      CountryData(R.string.angola, "+244", R.drawable.country_flags_ao, "ao"),
      CountryData(R.string.antarctica, "+672", R.drawable.country_flags_aq, "aq"),
      CountryData(R.string.argentina, "+54", R.drawable.country_flags_ar, "ar"),
      CountryData(R.string.austria, "+43", R.drawable.country_flags_at, "at"),
      CountryData(R.string.australia, "+61", R.drawable.country_flags_au, "au"),
      CountryData(R.string.aruba, "+297", R.drawable.country_flags_aw, "aw"),
      CountryData(R.string.azerbaijan, "+994", R.drawable.country_flags_az, "az"),
      CountryData(R.string.bosnia_and_herzegovina, "+387", R.drawable.country_flags_ba, "ba"),
      CountryData(R.string.barbados, "+1", R.drawable.country_flags_bb, "bb"),
      CountryData(R.string.bangladesh, "+880", R.drawable.country_flags_bd, "bd"),
      CountryData(R.string.belgium, "+32", R.drawable.country_flags_be, "be"),
      CountryData(R.string.burkina_faso, "+226", R.drawable.country_flags_bf, "bf"),
      CountryData(R.string.bulgaria, "+359", R.drawable.country_flags_bg, "bg"),
      CountryData(R.string.bahrain, "+973", R.drawable.country_flags_bh, "bh"),
      CountryData(R.string.burundi, "+257", R.drawable.country_flags_bi, "bi"),
      CountryData(R.string.benin, "+229", R.drawable.country_flags_bj, "bj"),
      CountryData(R.string.saint_barthélemy, "+590", R.drawable.country_flags_bl, "bl"),
      CountryData(R.string.bermuda, "+1", R.drawable.country_flags_bm, "bm"),
      CountryData(R.string.brunei_darussalam, "+673", R.drawable.country_flags_bn, "bn"),
      CountryData(
        R.string.bolivia_plurinational_state_of,
        "+591",
        R.drawable.country_flags_bo,
        "bo"
      ),
      CountryData(R.string.brazil, "+55", R.drawable.country_flags_br, "br"),
      CountryData(R.string.bahamas, "+1", R.drawable.country_flags_bs, "bs"),
      CountryData(R.string.bhutan, "+975", R.drawable.country_flags_bt, "bt"),
      CountryData(R.string.botswana, "+267", R.drawable.country_flags_bw, "bw"),
      CountryData(R.string.belarus, "+375", R.drawable.country_flags_by, "by"),
      CountryData(R.string.belize, "+501", R.drawable.country_flags_bz, "bz"),
      CountryData(R.string.canada, "+1", R.drawable.country_flags_ca, "ca"),
      CountryData(R.string.cocos_keeling_islands, "+61", R.drawable.country_flags_cc, "cc"),
      CountryData(
        R.string.congo_the_democratic_republic_of_the,
        "+243",
        R.drawable.country_flags_cd,
        "cd"
      ),
      CountryData(R.string.central_african_republic, "+236", R.drawable.country_flags_cf, "cf"),
      CountryData(R.string.congo, "+242", R.drawable.country_flags_cg, "cg"),
      CountryData(R.string.switzerland, "+41", R.drawable.country_flags_ch, "ch"),
      CountryData(R.string.côte_d_ivoire, "+225", R.drawable.country_flags_ci, "ci"),
      CountryData(R.string.cook_islands, "+682", R.drawable.country_flags_ck, "ck"),
      CountryData(R.string.chile, "+56", R.drawable.country_flags_cl, "cl"),
      CountryData(R.string.cameroon, "+237", R.drawable.country_flags_cm, "cm"),
      CountryData(R.string.china, "+86", R.drawable.country_flags_cn, "cn"),
      CountryData(R.string.colombia, "+57", R.drawable.country_flags_co, "co"),
      CountryData(R.string.costa_rica, "+506", R.drawable.country_flags_cr, "cr"),
      CountryData(R.string.cuba, "+53", R.drawable.country_flags_cu, "cu"),
      CountryData(R.string.cape_verde, "+238", R.drawable.country_flags_cv, "cv"),
      CountryData(R.string.christmas_island, "+61", R.drawable.country_flags_cx, "cx"),
      CountryData(R.string.cyprus, "+357", R.drawable.country_flags_cy, "cy"),
      CountryData(R.string.czech_republic, "+420", R.drawable.country_flags_cz, "cz"),
      CountryData(R.string.germany, "+49", R.drawable.country_flags_de, "de"),
      CountryData(R.string.djibouti, "+253", R.drawable.country_flags_dj, "dj"),
      CountryData(R.string.denmark, "+45", R.drawable.country_flags_dk, "dk"),
      CountryData(R.string.dominica, "+1", R.drawable.country_flags_dm, "dm"),
      CountryData(R.string.dominican_republic, "+1", R.drawable.country_flags_dor, "do"),
      CountryData(R.string.algeria, "+213", R.drawable.country_flags_dz, "dz"),
      CountryData(R.string.ecuador, "+593", R.drawable.country_flags_ec, "ec"),
      CountryData(R.string.estonia, "+372", R.drawable.country_flags_ee, "ee"),
      CountryData(R.string.egypt, "+20", R.drawable.country_flags_eg, "eg"),
      CountryData(R.string.eritrea, "+291", R.drawable.country_flags_er, "er"),
      CountryData(R.string.spain, "+34", R.drawable.country_flags_es, "es"),
      CountryData(R.string.ethiopia, "+251", R.drawable.country_flags_et, "et"),
      CountryData(R.string.finland, "+358", R.drawable.country_flags_fi, "fi"),
      CountryData(R.string.fiji, "+679", R.drawable.country_flags_fj, "fj"),
      CountryData(R.string.falkland_islands_malvinas_, "+500", R.drawable.country_flags_fk, "fk"),
      CountryData(
        R.string.micronesia_federated_states_of,
        "+691",
        R.drawable.country_flags_fm,
        "fm"
      ),
      CountryData(R.string.faroe_islands, "+298", R.drawable.country_flags_fo, "fo"),
      CountryData(R.string.france, "+33", R.drawable.country_flags_fr, "fr"),
      CountryData(R.string.gabon, "+241", R.drawable.country_flags_ga, "ga"),
      CountryData(R.string.united_kingdom, "+44", R.drawable.country_flags_gb, "gb"),
      CountryData(R.string.grenada, "+1", R.drawable.country_flags_gd, "gd"),
      CountryData(R.string.georgia, "+995", R.drawable.country_flags_ge, "ge"),
      CountryData(R.string.french_guyana, "+594", R.drawable.country_flags_gf, "gf"),
      CountryData(R.string.ghana, "+233", R.drawable.country_flags_gh, "gh"),
      CountryData(R.string.gibraltar, "+350", R.drawable.country_flags_gi, "gi"),
      CountryData(R.string.greenland, "+299", R.drawable.country_flags_gl, "gl"),
      CountryData(R.string.gambia, "+220", R.drawable.country_flags_gm, "gm"),
      CountryData(R.string.guinea, "+224", R.drawable.country_flags_gn, "gn"),
      CountryData(R.string.guadeloupe, "+590", R.drawable.country_flags_gp, "gp"),
      CountryData(R.string.equatorial_guinea, "+240", R.drawable.country_flags_gq, "gq"),
      CountryData(R.string.greece, "+30", R.drawable.country_flags_gr, "gr"),
      CountryData(R.string.guatemala, "+502", R.drawable.country_flags_gt, "gt"),
      CountryData(R.string.guinea_bissau, "+245", R.drawable.country_flags_gw, "gw"),
      CountryData(R.string.guyana, "+592", R.drawable.country_flags_gy, "gy"),
      CountryData(R.string.hong_kong, "+852", R.drawable.country_flags_hk, "hk"),
      CountryData(R.string.honduras, "+504", R.drawable.country_flags_hn, "hn"),
      CountryData(R.string.croatia, "+385", R.drawable.country_flags_hr, "hr"),
      CountryData(R.string.haiti, "+509", R.drawable.country_flags_ht, "ht"),
      CountryData(R.string.hungary, "+36", R.drawable.country_flags_hu, "hu"),
      CountryData(R.string.indonesia, "+62", R.drawable.country_flags_id, "id"),
      CountryData(R.string.ireland, "+353", R.drawable.country_flags_ie, "ie"),
      CountryData(R.string.israel, "+972", R.drawable.country_flags_il, "il"),
      CountryData(R.string.isle_of_man, "+44", R.drawable.country_flags_ism, "im"),
      CountryData(R.string.iceland, "+354", R.drawable.country_flags_isl, "is"),
      CountryData(R.string.india, "+91", R.drawable.country_flags_ina, "in"),
      CountryData(R.string.iraq, "+964", R.drawable.country_flags_iq, "iq"),
      CountryData(R.string.iran_islamic_republic_of, "+98", R.drawable.country_flags_ir, "ir"),
      CountryData(R.string.italy, "+39", R.drawable.country_flags_it, "it"),
      CountryData(R.string.jamaica, "+1", R.drawable.country_flags_jm, "jm"),
      CountryData(R.string.jordan, "+962", R.drawable.country_flags_jo, "jo"),
      CountryData(R.string.japan, "+81", R.drawable.country_flags_jp, "jp"),
      CountryData(R.string.kenya, "+254", R.drawable.country_flags_ke, "ke"),
      CountryData(R.string.kyrgyzstan, "+996", R.drawable.country_flags_kg, "kg"),
      CountryData(R.string.cambodia, "+855", R.drawable.country_flags_kh, "kh"),
      CountryData(R.string.kiribati, "+686", R.drawable.country_flags_ki, "ki"),
      CountryData(R.string.comoros, "+269", R.drawable.country_flags_km, "km"),
      CountryData(R.string.saint_kitts_and_nevis, "+1", R.drawable.country_flags_kn, "kn"),
      CountryData(R.string.north_korea, "+850", R.drawable.country_flags_kp, "kp"),
      CountryData(R.string.south_korea, "+82", R.drawable.country_flags_kr, "kr"),
      CountryData(R.string.kuwait, "+965", R.drawable.country_flags_kw, "kw"),
      CountryData(R.string.cayman_islands, "+1", R.drawable.country_flags_ky, "ky"),
      CountryData(R.string.kazakhstan, "+7", R.drawable.country_flags_kz, "kz"),
      CountryData(
        R.string.lao_people_s_democratic_republic,
        "+856",
        R.drawable.country_flags_la,
        "la"
      ),
      CountryData(R.string.lebanon, "+961", R.drawable.country_flags_lb, "lb"),
      CountryData(R.string.saint_lucia, "+1", R.drawable.country_flags_lc, "lc"),
      CountryData(R.string.liechtenstein, "+423", R.drawable.country_flags_li, "li"),
      CountryData(R.string.sri_lanka, "+94", R.drawable.country_flags_lk, "lk"),
      CountryData(R.string.liberia, "+231", R.drawable.country_flags_lr, "lr"),
      CountryData(R.string.lesotho, "+266", R.drawable.country_flags_ls, "ls"),
      CountryData(R.string.lithuania, "+370", R.drawable.country_flags_lt, "lt"),
      CountryData(R.string.luxembourg, "+352", R.drawable.country_flags_lu, "lu"),
      CountryData(R.string.latvia, "+371", R.drawable.country_flags_lv, "lv"),
      CountryData(R.string.libya, "+218", R.drawable.country_flags_ly, "ly"),
      CountryData(R.string.morocco, "+212", R.drawable.country_flags_ma, "ma"),
      CountryData(R.string.monaco, "+377", R.drawable.country_flags_mc, "mc"),
      CountryData(R.string.moldova_republic_of, "+373", R.drawable.country_flags_md, "md"),
      CountryData(R.string.montenegro, "+382", R.drawable.country_flags_me, "me"),
      CountryData(R.string.madagascar, "+261", R.drawable.country_flags_mg, "mg"),
      CountryData(R.string.marshall_islands, "+692", R.drawable.country_flags_mh, "mh"),
      CountryData(
        R.string.macedonia_the_former_yugoslav_republic_of,
        "+389",
        R.drawable.country_flags_mk,
        "mk"
      ),
      CountryData(R.string.mali, "+223", R.drawable.country_flags_ml, "ml"),
      CountryData(R.string.myanmar, "+95", R.drawable.country_flags_mm, "mm"),
      CountryData(R.string.mongolia, "+976", R.drawable.country_flags_mn, "mn"),
      CountryData(R.string.macao, "+853", R.drawable.country_flags_mo, "mo"),
      CountryData(R.string.martinique, "+596", R.drawable.country_flags_mq, "mq"),
      CountryData(R.string.mauritania, "+222", R.drawable.country_flags_mr, "mr"),
      CountryData(R.string.montserrat, "+1", R.drawable.country_flags_ms, "ms"),
      CountryData(R.string.malta, "+356", R.drawable.country_flags_mt, "mt"),
      CountryData(R.string.mauritius, "+230", R.drawable.country_flags_mu, "mu"),
      CountryData(R.string.maldives, "+960", R.drawable.country_flags_mv, "mv"),
      CountryData(R.string.malawi, "+265", R.drawable.country_flags_mw, "mw"),
      CountryData(R.string.mexico, "+52", R.drawable.country_flags_mx, "mx"),
      CountryData(R.string.malaysia, "+60", R.drawable.country_flags_my, "my"),
      CountryData(R.string.mozambique, "+258", R.drawable.country_flags_mz, "mz"),
      CountryData(R.string.namibia, "+264", R.drawable.country_flags_na, "na"),
      CountryData(R.string.new_caledonia, "+687", R.drawable.country_flags_nc, "nc"),
      CountryData(R.string.niger, "+227", R.drawable.country_flags_ne, "ne"),
      CountryData(R.string.nigeria, "+234", R.drawable.country_flags_ng, "ng"),
      CountryData(R.string.nicaragua, "+505", R.drawable.country_flags_ni, "ni"),
      CountryData(R.string.netherlands, "+31", R.drawable.country_flags_nl, "nl"),
      CountryData(R.string.norway, "+47", R.drawable.country_flags_no, "no"),
      CountryData(R.string.nepal, "+977", R.drawable.country_flags_np, "np"),
      CountryData(R.string.nauru, "+674", R.drawable.country_flags_nr, "nr"),
      CountryData(R.string.niue, "+683", R.drawable.country_flags_nu, "nu"),
      CountryData(R.string.new_zealand, "+64", R.drawable.country_flags_nz, "nz"),
      CountryData(R.string.oman, "+968", R.drawable.country_flags_om, "om"),
      CountryData(R.string.panama, "+507", R.drawable.country_flags_pa, "pa"),
      CountryData(R.string.peru, "+51", R.drawable.country_flags_pe, "pe"),
      CountryData(R.string.french_polynesia, "+689", R.drawable.country_flags_pf, "pf"),
      CountryData(R.string.papua_new_guinea, "+675", R.drawable.country_flags_pg, "pg"),
      CountryData(R.string.philippines, "+63", R.drawable.country_flags_ph, "ph"),
      CountryData(R.string.pakistan, "+92", R.drawable.country_flags_pk, "pk"),
      CountryData(R.string.poland, "+48", R.drawable.country_flags_pl, "pl"),
      CountryData(R.string.saint_pierre_and_miquelon, "+508", R.drawable.country_flags_pm, "pm"),
      CountryData(R.string.pitcairn, "+870", R.drawable.country_flags_pn, "pn"),
      CountryData(R.string.puerto_rico, "+1", R.drawable.country_flags_pr, "pr"),
      CountryData(R.string.portugal, "+351", R.drawable.country_flags_pt, "pt"),
      CountryData(R.string.palau, "+680", R.drawable.country_flags_pw, "pw"),
      CountryData(R.string.paraguay, "+595", R.drawable.country_flags_py, "py"),
      CountryData(R.string.qatar, "+974", R.drawable.country_flags_qa, "qa"),
      CountryData(R.string.réunion, "+262", R.drawable.country_flags_re, "re"),
      CountryData(R.string.romania, "+40", R.drawable.country_flags_ro, "ro"),
      CountryData(R.string.serbia, "+381", R.drawable.country_flags_rs, "rs"),
      CountryData(R.string.russian_federation, "+7", R.drawable.country_flags_ru, "ru"),
      CountryData(R.string.rwanda, "+250", R.drawable.country_flags_rw, "rw"),
      CountryData(R.string.saudi_arabia, "+966", R.drawable.country_flags_sa, "sa"),
      CountryData(R.string.solomon_islands, "+677", R.drawable.country_flags_sb, "sb"),
      CountryData(R.string.seychelles, "+248", R.drawable.country_flags_sc, "sc"),
      CountryData(R.string.sudan, "+249", R.drawable.country_flags_sd, "sd"),
      CountryData(R.string.sweden, "+46", R.drawable.country_flags_se, "se"),
      CountryData(R.string.singapore, "+65", R.drawable.country_flags_sg, "sg"),
      CountryData(
        R.string.saint_helena_ascension_and_tristan_da_cunha,
        "+290",
        R.drawable.country_flags_sh,
        "sh"
      ),
      CountryData(R.string.slovenia, "+386", R.drawable.country_flags_si, "si"),
      CountryData(R.string.slovakia, "+421", R.drawable.country_flags_sk, "sk"),
      CountryData(R.string.sierra_leone, "+232", R.drawable.country_flags_sl, "sl"),
      CountryData(R.string.san_marino, "+378", R.drawable.country_flags_sm, "sm"),
      CountryData(R.string.senegal, "+221", R.drawable.country_flags_sn, "sn"),
      CountryData(R.string.somalia, "+252", R.drawable.country_flags_so, "so"),
      CountryData(R.string.suriname, "+597", R.drawable.country_flags_sr, "sr"),
      CountryData(R.string.sao_tome_and_principe, "+239", R.drawable.country_flags_st, "st"),
      CountryData(R.string.el_salvador, "+503", R.drawable.country_flags_sv, "sv"),
      CountryData(R.string.sint_maarten, "+1", R.drawable.country_flags_sx, "sx"),
      CountryData(R.string.syrian_arab_republic, "+963", R.drawable.country_flags_sy, "sy"),
      CountryData(R.string.swaziland, "+268", R.drawable.country_flags_sz, "sz"),
      CountryData(R.string.turks_and_caicos_islands, "+1", R.drawable.country_flags_tc, "tc"),
      CountryData(R.string.chad, "+235", R.drawable.country_flags_td, "td"),
      CountryData(R.string.togo, "+228", R.drawable.country_flags_tg, "tg"),
      CountryData(R.string.thailand, "+66", R.drawable.country_flags_th, "th"),
      CountryData(R.string.tajikistan, "+992", R.drawable.country_flags_tj, "tj"),
      CountryData(R.string.tokelau, "+690", R.drawable.country_flags_tk, "tk"),
      CountryData(R.string.timor_leste, "+670", R.drawable.country_flags_tl, "tl"),
      CountryData(R.string.turkmenistan, "+993", R.drawable.country_flags_tm, "tm"),
      CountryData(R.string.tunisia, "+216", R.drawable.country_flags_tn, "tn"),
      CountryData(R.string.tonga, "+676", R.drawable.country_flags_to, "to"),
      CountryData(R.string.turkey, "+90", R.drawable.country_flags_tr, "tr"),
      CountryData(R.string.trinidad_tobago, "+1", R.drawable.country_flags_tt, "tt"),
      CountryData(R.string.tuvalu, "+688", R.drawable.country_flags_tv, "tv"),
      CountryData(R.string.taiwan, "+886", R.drawable.country_flags_tw, "tw"),
      CountryData(
        R.string.tanzania_united_republic_of,
        "+255",
        R.drawable.country_flags_tz,
        "tz"
      ),
      CountryData(R.string.ukraine, "+380", R.drawable.country_flags_ua, "ua"),
      CountryData(R.string.uganda, "+256", R.drawable.country_flags_ug, "ug"),
      CountryData(R.string.united_states, "+1", R.drawable.country_flags_us, "us"),
      CountryData(R.string.uruguay, "+598", R.drawable.country_flags_uy, "uy"),
      CountryData(R.string.uzbekistan, "+998", R.drawable.country_flags_uz, "uz"),
      CountryData(
        R.string.holy_see_vatican_city_state_,
        "+379",
        R.drawable.country_flags_va,
        "va"
      ),
      CountryData(R.string.saint_vincent_the_grenadines, "+1", R.drawable.country_flags_vc, "vc"),
      CountryData(
        R.string.venezuela_bolivarian_republic_of,
        "+58",
        R.drawable.country_flags_ve,
        "ve"
      ),
      CountryData(R.string.british_virgin_islands, "+1", R.drawable.country_flags_vg, "vg"),
      CountryData(R.string.us_virgin_islands, "+1", R.drawable.country_flags_vi, "vi"),
      CountryData(R.string.viet_nam, "+84", R.drawable.country_flags_vn, "vn"),
      CountryData(R.string.vanuatu, "+678", R.drawable.country_flags_vu, "vu"),
      CountryData(R.string.wallis_and_futuna, "+681", R.drawable.country_flags_wf, "wf"),
      CountryData(R.string.samoa, "+685", R.drawable.country_flags_ws, "ws"),
      CountryData(R.string.kosovo, "+383", R.drawable.country_flags_xk, "xk"),
      CountryData(R.string.yemen, "+967", R.drawable.country_flags_ye, "ye"),
      CountryData(R.string.mayotte, "+262", R.drawable.country_flags_yt, "yt"),
      CountryData(R.string.south_africa, "+27", R.drawable.country_flags_za, "za"),
      CountryData(R.string.zambia, "+260", R.drawable.country_flags_zm, "zm"),
      CountryData(R.string.zimbabwe, "+263", R.drawable.country_flags_zw, "zw")
    ).map { calculateCountryNameWithFallback(it, context) }
      .sortedBy { it.countryName }
  }

  // Uses the bundled string resource when the locale has no display name for the ISO code.
  private fun calculateCountryNameWithFallback(countryData: CountryData, context: Context): CountryData {
    // The fallback string is fetched for every entry, even when the locale name ends up being
    // used. Each new row therefore needs a valid string resource, or getString fails while the
    // whole list is being built. Using the application context means the string resource is looked
    // up through the application's own resources.
    val countryNameFallback = context.applicationContext.getString(countryData.countryNameResource)
    // A Locale with an empty language and only a region makes displayName return just the
    // country's name in the default locale. For example, with an English default, Locale("", "de")
    // gives "Germany". This is what makes the shown names follow the device language rather than
    // the bundled strings.
    val countryName = Locale("", countryData.countryISO).displayName
    // When the runtime has no display name for a region, displayName returns the code itself,
    // usually upper-cased, for example "XK" for "xk". The case-insensitive comparison against the
    // lowercase table code detects exactly that situation. A real name that happened to spell the
    // same two letters would also be replaced, but no country name in this table is two letters
    // long.
    return if (countryName.equals(countryData.countryISO, ignoreCase = true)) {
      // A copy keeps the prefix, flag and ISO code unchanged and fills in the name from the
      // resource string. The original table entry is not modified, so the list holds only these
      // copies.
      countryData.copy(countryName = countryNameFallback)
    } else {
      // This is the normal path: the locale-provided name wins over the bundled resource. As a
      // result, the same country can be labelled differently on devices with different languages,
      // and the list order changes with it.
      countryData.copy(countryName = countryName)
    }
  }

  /**
   * Reading this map forces countryList to be built first, with all its locale and resource work,
   * if that has not happened yet. Keys are the table's lowercase ISO codes. Both the keys and the
   * values come from the already-localized list, so entries returned from here carry resolved
   * names.
   */
  val countryMap: Map<String, CountryData> by lazy {
    // Pairs are produced in the list's sorted order, and toMap keeps the last value when a key
    // repeats. A second row added with an existing ISO code would therefore silently replace the
    // first, and which one survives depends on the name sort. The resulting map preserves
    // insertion order, so iterating it also follows the sorted names.
    countryList.map { it.countryISO to it }.toMap()
  }

  /**
   * Always returns an entry and never null: a null code, an unknown code or a code in a different
   * case all resolve to the United States entry. Key matching is exact and case-sensitive.
   * getCountryCodeByIso("de") returns Germany, but getCountryCodeByIso("DE") returns the United
   * States. Callers holding upper-case ISO codes must lowercase them first, or they will quietly
   * get the default instead of an error. The result is the whole entry, not just its dialing
   * prefix.
   */
  fun getCountryCodeByIso(iso: String?): CountryData {
    // The elvis operator supplies the default when the lookup misses. The non-null assertion
    // depends on the table containing a row with ISO code "us". Removing or re-coding that row
    // would make every miss throw a NullPointerException instead of returning a default, while
    // exact hits would still work.
    return countryMap[iso] ?: countryMap["us"]!!
  }
}
