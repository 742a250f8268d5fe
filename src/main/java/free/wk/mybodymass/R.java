package free.wk.mybodymass;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int color_blanc = 2131034112;
        public static final int color_divider = 2131034113;
    }

    public static final class drawable {
        public static final int android_background = 2130837504;
        public static final int icon = 2130837505;
        public static final int little_android = 2130837506;
        public static final int menu_donate = 2130837507;
        public static final int menu_metrique = 2130837508;
        public static final int menu_us = 2130837509;
        public static final int tableau_background = 2130837510;
        public static final int titre_tableau_background = 2130837511;
        public static final int titre_tableau_f_background = 2130837512;
        public static final int titre_tableau_m_background = 2130837513;
        public static final int top_gradient = 2130837514;
    }

    public static final class id {
        public static final int button_calculer = 2131165187;
        public static final int divider = 2131165195;
        public static final int editTxt_poids = 2131165185;
        public static final int editTxt_taille = 2131165186;
        public static final int f_table = 2131165192;
        public static final int g_table = 2131165190;
        public static final int imperial = 2131165200;
        public static final int include_descriptif = 2131165194;
        public static final int include_edition = 2131165196;
        public static final int include_resultat = 2131165197;
        public static final int include_tableau = 2131165198;
        public static final int linearLayout_main = 2131165193;
        public static final int m_table = 2131165191;
        public static final int metrique = 2131165199;
        public static final int txt_descriptif = 2131165184;
        public static final int txt_resultat = 2131165188;
        public static final int txt_resultat_final = 2131165189;
    }

    public static final class layout {
        public static final int layout_descriptif = 2130903040;
        public static final int layout_edition = 2130903041;
        public static final int layout_resultat = 2130903042;
        public static final int layout_tableau = 2130903043;
        public static final int main = 2130903044;
    }

    public static final class menu {
        public static final int menu = 2131099648;
    }

    public static final class string {
        public static final int app_name = 2130968576;
        public static final int m_tab_item1_txt = 2130968606;
        public static final int m_tab_item2_txt = 2130968607;
        public static final int m_tab_item3_txt = 2130968608;
        public static final int m_tab_item4_txt = 2130968609;
        public static final int m_tab_item5_txt = 2130968610;
        public static final int tab_item1_txt = 2130968593;
        public static final int tab_item1_val = 2130968592;
        public static final int tab_item2_txt = 2130968595;
        public static final int tab_item2_val = 2130968594;
        public static final int tab_item3_txt = 2130968597;
        public static final int tab_item3_val = 2130968596;
        public static final int tab_item4_txt = 2130968599;
        public static final int tab_item4_val = 2130968598;
        public static final int tab_item5_txt = 2130968601;
        public static final int tab_item5_val = 2130968600;
        public static final int tab_item6_txt = 2130968603;
        public static final int tab_item6_val = 2130968602;
        public static final int tab_item7_txt = 2130968605;
        public static final int tab_item7_val = 2130968604;
        public static final int txt_acronyme = 2130968577;
        public static final int txt_bouton_calculer = 2130968587;
        public static final int txt_descriptif = 2130968590;
        public static final int txt_donate = 2130968586;
        public static final int txt_hint_poids = 2130968578;
        public static final int txt_hint_poids_metrique = 2130968580;
        public static final int txt_hint_poids_us = 2130968582;
        public static final int txt_hint_taille = 2130968579;
        public static final int txt_hint_taille_metrique = 2130968581;
        public static final int txt_hint_taille_us = 2130968583;
        public static final int txt_menu_metrique = 2130968584;
        public static final int txt_menu_us = 2130968585;
        public static final int txt_resultat = 2130968591;
        public static final int txt_tab_f_title = 2130968613;
        public static final int txt_tab_global_title = 2130968611;
        public static final int txt_tab_m_title = 2130968612;
        public static final int txt_toast_poids = 2130968588;
        public static final int txt_toast_taille = 2130968589;
    }
}
