/*
 * Describes one pickup-point vendor as an immutable data class, with two nested enums that
 * classify it; GeneratedVendors supplies the fixed instances. name, group and carrierId are
 * private, so outside code reads only code, country, pickupPointType and boxType. The generated
 * equals, hashCode, toString and copy still cover all seven fields.
 */
package cz.fenvinia.core

data class Vendor(
    val code: String,
    private val name: String,
    val country: String,
    val pickupPointType: PickupPointType,
    private val group: Group?,
    val boxType: BoxType?,
    private val carrierId: String?, // carrierId if available.
) {
    /**
     * BoxType and Group declare the same constants in the same order. Every constant except ZBOX
     * is used by exactly one EXTERNAL entry in GeneratedVendors, while ZBOX is shared by the
     * INTERNAL box entries. Names such as HU_MAGYAR_POST__BOX or ITBARTOLINIPP must be referenced
     * exactly as written.
     */
    enum class BoxType {
        BE_BELGIAN_POST_PP,
        BG_BOX_NOW_BOX,
        BG_ECONT_BOX,
        BG_ECONT_PP,
        BG_SAMEDAY_BOX,
        BG_SPEEDY_PP,
        CY_BOX_NOW_BOX,
        DE_HERMES_DIRECT_PICKUP,
        DK_POST_NORD_PP,
        EE_OMNIVA_BOX,
        EE_OMNIVA_PP,
        EE_VENIPAK_BOX,
        EE_VENIPAK_PP,
        ES_MRW_PP,
        FI_MATKAHUOLTO_BOX,
        FI_MATKAHUOLTO_PP,
        FI_POST_NORD_PICKUP_POINT,
        FR_COLISSIMO_PP,
        FR_MONDIAL_RELAY_PP,
        GR_ACS_PICKUP,
        GR_BOX_NOW_BOX,
        GR_ELTA_PP,
        HR_BOX_NOW_BOX,
        HR_HRVATSKA_POSTA_PP,
        HR_OVERSEAS_EXPRESS_PP,
        HU_FOXPOST_BOX,
        HU_MAGYAR_POST__BOX,
        HU_MAGYAR_POST_PP,
        IT_BARTOLINI_BOX,
        IT_ITALIAN_POST_OFFICE_PP,
        IT_ITALIAN_POST_PUNTO_POSTE_PP,
        ITBARTOLINIPP,
        LT_LITHUANIAN_POST_BOX,
        LT_OMNIVA_BOX,
        LT_VENIPAK_BOX,
        LT_VENIPAK_PP,
        LV_OMNIVA_BOX,
        LV_VENIPAK_BOX,
        LV_VENIPAK_PP,
        NL_DHL_PP,
        PL_PACZKOMATY,
        PL_POCZTA_POLSKA_PP,
        PTMRWPICKUP,
        RO_FAN_BOX,
        ROSAMEDAYBOX,
        SE_POST_NORD_PP,
        SI_EXPRESS_ONE_PP,
        SI_POST_BOX,
        SI_POST_PP,
        UKRAJINA_NOVA_POSHTA,
        ZBOX,
    }

    /**
     * Kept in step with BoxType. Ordinals follow declaration order, so inserting a constant
     * mid-list shifts every later ordinal.
     */
    enum class Group {
        BE_BELGIAN_POST_PP,
        BG_BOX_NOW_BOX,
        BG_ECONT_BOX,
        BG_ECONT_PP,
        BG_SAMEDAY_BOX,
        BG_SPEEDY_PP,
        CY_BOX_NOW_BOX,
        DE_HERMES_DIRECT_PICKUP,
        DK_POST_NORD_PP,
        EE_OMNIVA_BOX,
        EE_OMNIVA_PP,
        EE_VENIPAK_BOX,
        EE_VENIPAK_PP,
        ES_MRW_PP,
        FI_MATKAHUOLTO_BOX,
        FI_MATKAHUOLTO_PP,
        FI_POST_NORD_PICKUP_POINT,
        FR_COLISSIMO_PP,
        FR_MONDIAL_RELAY_PP,
        GR_ACS_PICKUP,
        GR_BOX_NOW_BOX,
        GR_ELTA_PP,
        HR_BOX_NOW_BOX,
        HR_HRVATSKA_POSTA_PP,
        HR_OVERSEAS_EXPRESS_PP,
        HU_FOXPOST_BOX,
        HU_MAGYAR_POST__BOX,
        HU_MAGYAR_POST_PP,
        IT_BARTOLINI_BOX,
        IT_ITALIAN_POST_OFFICE_PP,
        IT_ITALIAN_POST_PUNTO_POSTE_PP,
        ITBARTOLINIPP,
        LT_LITHUANIAN_POST_BOX,
        LT_OMNIVA_BOX,
        LT_VENIPAK_BOX,
        LT_VENIPAK_PP,
        LV_OMNIVA_BOX,
        LV_VENIPAK_BOX,
        LV_VENIPAK_PP,
        NL_DHL_PP,
        PL_PACZKOMATY,
        PL_POCZTA_POLSKA_PP,
        PTMRWPICKUP,
        RO_FAN_BOX,
        ROSAMEDAYBOX,
        SE_POST_NORD_PP,
        SI_EXPRESS_ONE_PP,
        SI_POST_BOX,
        SI_POST_PP,
        UKRAJINA_NOVA_POSHTA,
        ZBOX,
    }

    /**
     * In GeneratedVendors, INTERNAL entries always have a null carrierId, while EXTERNAL entries
     * always have a non-null carrierId and matching group and boxType.
     */
    enum class PickupPointType {
        EXTERNAL,
        INTERNAL,
    }
}
