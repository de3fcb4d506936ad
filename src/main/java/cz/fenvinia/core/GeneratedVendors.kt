/*
 * Holds a fixed, ordered catalogue of Vendor values, exposed as a read-only List. The eight
 * INTERNAL entries come first, sorted by country, and the EXTERNAL entries follow, also sorted by
 * country. Each entry's code is its country in upper case, then a hyphen, then six letters. Every
 * Group and BoxType constant named here must exist in Vendor's enums, or the file does not
 * compile.
 */
package cz.fenvinia.core

/**
 * As a Kotlin object, this is a single instance whose initializer runs once, on first access,
 * under JVM class-initialization locking. So vendors is never rebuilt, and every thread reads the
 * same list. listOf keeps insertion order, so any code that reads vendors by position depends on
 * the row order below.
 */
object GeneratedVendors {
    /**
     * Entries take one of two shapes. In INTERNAL entries carrierId is always null; the three
     * whose names end in Box use Group.ZBOX and BoxType.ZBOX, and the rest leave group and boxType
     * null. In EXTERNAL entries group and boxType are always the constant of the same name, and
     * carrierId is always a non-null string of digits, for example "7910" in the BE entry. Codes
     * are unique, so a search by code finds at most one entry. When adding rows, keep codes unique
     * and keep each code's prefix equal to the upper-cased country.
     */
    val vendors = listOf(
        Vendor(
            code = "CZ-JGUZHA",
            name = "CZ Syralin Z-Box Box",
            country = "cz",
            pickupPointType = Vendor.PickupPointType.INTERNAL,
            group = Vendor.Group.ZBOX,
            boxType = Vendor.BoxType.ZBOX,
            carrierId = null
        ),
        Vendor(
            code = "CZ-GUIUAH",
            name = "CZ Syralin Z-Point PP",
            country = "cz",
            pickupPointType = Vendor.PickupPointType.INTERNAL,
            group = null,
            boxType = null,
            carrierId = null,
        ),
        Vendor(
            code = "HU-ZBIBBU",
            name = "HU Syralin Z-Point PP",
            country = "hu",
            pickupPointType = Vendor.PickupPointType.INTERNAL,
            group = null,
            boxType = null,
            carrierId = null,
        ),
        Vendor(
            code = "PL-SPVQOM",
            name = "PL Syralin Z-Point PP",
            country = "pl",
            pickupPointType = Vendor.PickupPointType.INTERNAL,
            group = null,
            boxType = null,
            carrierId = null,
        ),
        Vendor(
            code = "RO-JJYUAT",
            name = "RO Syralin Z-Box Box",
            country = "ro",
            pickupPointType = Vendor.PickupPointType.INTERNAL,
            group = Vendor.Group.ZBOX,
            boxType = Vendor.BoxType.ZBOX,
            carrierId = null
        ),
        Vendor(
            code = "RO-WGCPIB",
            name = "RO Syralin Z-Point PP",
            country = "ro",
            pickupPointType = Vendor.PickupPointType.INTERNAL,
            group = null,
            boxType = null,
            carrierId = null,
        ),
        Vendor(
            code = "SK-UTZCOP",
            name = "SK Syralin Z-Box Box",
            country = "sk",
            pickupPointType = Vendor.PickupPointType.INTERNAL,
            group = Vendor.Group.ZBOX,
            boxType = Vendor.BoxType.ZBOX,
            carrierId = null
        ),
        Vendor(
            code = "SK-YDLAXG",
            name = "SK Syralin Z-Point PP",
            country = "sk",
            pickupPointType = Vendor.PickupPointType.INTERNAL,
            group = null,
            boxType = null,
            carrierId = null,
        ),
        Vendor(
            code = "BE-LXRHTZ",
            name = "BE Belgická pošta PP",
            country = "be",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.BE_BELGIAN_POST_PP,
            boxType = Vendor.BoxType.BE_BELGIAN_POST_PP,
            carrierId = "7910"
        ),
        Vendor(
            code = "BG-RWYVFO",
            name = "BG BoxNow Box",
            country = "bg",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.BG_BOX_NOW_BOX,
            boxType = Vendor.BoxType.BG_BOX_NOW_BOX,
            carrierId = "33777"
        ),
        Vendor(
            code = "BG-QGPPCF",
            name = "BG Econt Box",
            country = "bg",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.BG_ECONT_BOX,
            boxType = Vendor.BoxType.BG_ECONT_BOX,
            carrierId = "19470"
        ),
        Vendor(
            code = "BG-XTLLNV",
            name = "BG Econt PP",
            country = "bg",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.BG_ECONT_PP,
            boxType = Vendor.BoxType.BG_ECONT_PP,
            carrierId = "19471"
        ),
        Vendor(
            code = "BG-ATPWKS",
            name = "BG Sameday Box",
            country = "bg",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.BG_SAMEDAY_BOX,
            boxType = Vendor.BoxType.BG_SAMEDAY_BOX,
            carrierId = "26067"
        ),
        Vendor(
            code = "BG-GLVIKM",
            name = "BG Speedy PP",
            country = "bg",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.BG_SPEEDY_PP,
            boxType = Vendor.BoxType.BG_SPEEDY_PP,
            carrierId = "4017"
        ),
        Vendor(
            code = "CY-VOIQCL",
            name = "CY BoxNow",
            country = "cy",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.CY_BOX_NOW_BOX,
            boxType = Vendor.BoxType.CY_BOX_NOW_BOX,
            carrierId = "35369"
        ),
        Vendor(
            code = "DE-THGUKF",
            name = "DE Hermes PP",
            country = "de",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.DE_HERMES_DIRECT_PICKUP,
            boxType = Vendor.BoxType.DE_HERMES_DIRECT_PICKUP,
            carrierId = "6828"
        ),
        Vendor(
            code = "DK-OIUDJX",
            name = "DK Post Nord PP",
            country = "dk",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.DK_POST_NORD_PP,
            boxType = Vendor.BoxType.DK_POST_NORD_PP,
            carrierId = "4994"
        ),
        Vendor(
            code = "EE-SFUXYT",
            name = "EE Omniva Box",
            country = "ee",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.EE_OMNIVA_BOX,
            boxType = Vendor.BoxType.EE_OMNIVA_BOX,
            carrierId = "5062"
        ),
        Vendor(
            code = "EE-WEMSWT",
            name = "EE Omniva PP",
            country = "ee",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.EE_OMNIVA_PP,
            boxType = Vendor.BoxType.EE_OMNIVA_PP,
            carrierId = "5061"
        ),
        Vendor(
            code = "EE-YVXQBX",
            name = "EE Venipak Box",
            country = "ee",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.EE_VENIPAK_BOX,
            boxType = Vendor.BoxType.EE_VENIPAK_BOX,
            carrierId = "25989"
        ),
        Vendor(
            code = "EE-ZXWHBP",
            name = "EE Venipak PP",
            country = "ee",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.EE_VENIPAK_PP,
            boxType = Vendor.BoxType.EE_VENIPAK_PP,
            carrierId = "25985"
        ),
        Vendor(
            code = "ES-DKQAKM",
            name = "ES MRW PP",
            country = "es",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.ES_MRW_PP,
            boxType = Vendor.BoxType.ES_MRW_PP,
            carrierId = "4654"
        ),
        Vendor(
            code = "FI-ZIWZOW",
            name = "FI Matkahuolto Box",
            country = "fi",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.FI_MATKAHUOLTO_BOX,
            boxType = Vendor.BoxType.FI_MATKAHUOLTO_BOX,
            carrierId = "26987"
        ),
        Vendor(
            code = "FI-XNTUVV",
            name = "FI Matkahuolto PP",
            country = "fi",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.FI_MATKAHUOLTO_PP,
            boxType = Vendor.BoxType.FI_MATKAHUOLTO_PP,
            carrierId = "26986"
        ),
        Vendor(
            code = "FI-CTIPEJ",
            name = "FI Post Nord PP",
            country = "fi",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.FI_POST_NORD_PICKUP_POINT,
            boxType = Vendor.BoxType.FI_POST_NORD_PICKUP_POINT,
            carrierId = "4828"
        ),
        Vendor(
            code = "FR-QVQKOL",
            name = "FR Colissimo PP",
            country = "fr",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.FR_COLISSIMO_PP,
            boxType = Vendor.BoxType.FR_COLISSIMO_PP,
            carrierId = "4307"
        ),
        Vendor(
            code = "FR-BHAADU",
            name = "Fr Mondial Relay PP",
            country = "fr",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.FR_MONDIAL_RELAY_PP,
            boxType = Vendor.BoxType.FR_MONDIAL_RELAY_PP,
            carrierId = "12889"
        ),
        Vendor(
            code = "GR-FJKJGS",
            name = "GR ACS PP",
            country = "gr",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.GR_ACS_PICKUP,
            boxType = Vendor.BoxType.GR_ACS_PICKUP,
            carrierId = "17467"
        ),
        Vendor(
            code = "GR-AMOEPS",
            name = "GR BoxNow Box",
            country = "gr",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.GR_BOX_NOW_BOX,
            boxType = Vendor.BoxType.GR_BOX_NOW_BOX,
            carrierId = "20409"
        ),
        Vendor(
            code = "GR-VNDLAS",
            name = "GR Elta PP",
            country = "gr",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.GR_ELTA_PP,
            boxType = Vendor.BoxType.GR_ELTA_PP,
            carrierId = "27955"
        ),
        Vendor(
            code = "HR-LFGEZZ",
            name = "HR BoxNow Box",
            country = "hr",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.HR_BOX_NOW_BOX,
            boxType = Vendor.BoxType.HR_BOX_NOW_BOX,
            carrierId = "35319"
        ),
        Vendor(
            code = "HR-HAPKJV",
            name = "HR Chorvatská pošta PP",
            country = "hr",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.HR_HRVATSKA_POSTA_PP,
            boxType = Vendor.BoxType.HR_HRVATSKA_POSTA_PP,
            carrierId = "4635"
        ),
        Vendor(
            code = "HR-EMNBMK",
            name = "HR Overseas Express PP",
            country = "hr",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.HR_OVERSEAS_EXPRESS_PP,
            boxType = Vendor.BoxType.HR_OVERSEAS_EXPRESS_PP,
            carrierId = "10619"
        ),
        Vendor(
            code = "HU-ZJJXPL",
            name = "HU FoxPost Box",
            country = "hu",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.HU_FOXPOST_BOX,
            boxType = Vendor.BoxType.HU_FOXPOST_BOX,
            carrierId = "32970"
        ),
        Vendor(
            code = "HU-OIWYZX",
            name = "HU Maďarská pošta Box",
            country = "hu",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.HU_MAGYAR_POST__BOX,
            boxType = Vendor.BoxType.HU_MAGYAR_POST__BOX,
            carrierId = "29760"
        ),
        Vendor(
            code = "HU-TVEDPK",
            name = "HU Maďarská pošta PP",
            country = "hu",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.HU_MAGYAR_POST_PP,
            boxType = Vendor.BoxType.HU_MAGYAR_POST_PP,
            carrierId = "4539"
        ),
        Vendor(
            code = "IT-MWPVPN",
            name = "IT Bartolini Box",
            country = "it",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.IT_BARTOLINI_BOX,
            boxType = Vendor.BoxType.IT_BARTOLINI_BOX,
            carrierId = "29678"
        ),
        Vendor(
            code = "IT-FLJFKF",
            name = "IT Bartolini PP",
            country = "it",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.ITBARTOLINIPP,
            boxType = Vendor.BoxType.ITBARTOLINIPP,
            carrierId = "9104"
        ),
        Vendor(
            code = "IT-NPELGY",
            name = "IT Italian Post PP",
            country = "it",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.IT_ITALIAN_POST_OFFICE_PP,
            boxType = Vendor.BoxType.IT_ITALIAN_POST_OFFICE_PP,
            carrierId = "29660"
        ),
        Vendor(
            code = "IT-WDJIZA",
            name = "IT Italian Post Punto Poste PP",
            country = "it",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.IT_ITALIAN_POST_PUNTO_POSTE_PP,
            boxType = Vendor.BoxType.IT_ITALIAN_POST_PUNTO_POSTE_PP,
            carrierId = "32528"
        ),
        Vendor(
            code = "LT-YHUUZT",
            name = "LT Lithuanian Post Box",
            country = "lt",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.LT_LITHUANIAN_POST_BOX,
            boxType = Vendor.BoxType.LT_LITHUANIAN_POST_BOX,
            carrierId = "18809"
        ),
        Vendor(
            code = "LT-MRSUQM",
            name = "LT Omniva Box",
            country = "lt",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.LT_OMNIVA_BOX,
            boxType = Vendor.BoxType.LT_OMNIVA_BOX,
            carrierId = "5066"
        ),
        Vendor(
            code = "LT-BDNBTU",
            name = "LT Venipak Box",
            country = "lt",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.LT_VENIPAK_BOX,
            boxType = Vendor.BoxType.LT_VENIPAK_BOX,
            carrierId = "25992"
        ),
        Vendor(
            code = "LT-IUVEEB",
            name = "LT Venipak PP",
            country = "lt",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.LT_VENIPAK_PP,
            boxType = Vendor.BoxType.LT_VENIPAK_PP,
            carrierId = "25988"
        ),
        Vendor(
            code = "LV-WBRNGP",
            name = "LV Omniva Box",
            country = "lv",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.LV_OMNIVA_BOX,
            boxType = Vendor.BoxType.LV_OMNIVA_BOX,
            carrierId = "5064"
        ),
        Vendor(
            code = "LV-BEYQWY",
            name = "LV Venipak Box",
            country = "lv",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.LV_VENIPAK_BOX,
            boxType = Vendor.BoxType.LV_VENIPAK_BOX,
            carrierId = "25990"
        ),
        Vendor(
            code = "LV-HMHFZN",
            name = "LV Venipak PP",
            country = "lv",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.LV_VENIPAK_PP,
            boxType = Vendor.BoxType.LV_VENIPAK_PP,
            carrierId = "25987"
        ),
        Vendor(
            code = "NL-KGIMRB",
            name = "NL DHL PP",
            country = "nl",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.NL_DHL_PP,
            boxType = Vendor.BoxType.NL_DHL_PP,
            carrierId = "8001"
        ),
        Vendor(
            code = "PL-WVCRNC",
            name = "PL InPost Paczkomaty Box",
            country = "pl",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.PL_PACZKOMATY,
            boxType = Vendor.BoxType.PL_PACZKOMATY,
            carrierId = "3060"
        ),
        Vendor(
            code = "PL-AASBSL",
            name = "PL Polská pošta PP",
            country = "pl",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.PL_POCZTA_POLSKA_PP,
            boxType = Vendor.BoxType.PL_POCZTA_POLSKA_PP,
            carrierId = "14052"
        ),
        Vendor(
            code = "PT-BZKJFK",
            name = "PT MRW PP",
            country = "pt",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.PTMRWPICKUP,
            boxType = Vendor.BoxType.PTMRWPICKUP,
            carrierId = "4656"
        ),
        Vendor(
            code = "RO-QBCRVB",
            name = "RO FAN Box",
            country = "ro",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.RO_FAN_BOX,
            boxType = Vendor.BoxType.RO_FAN_BOX,
            carrierId = "32428"
        ),
        Vendor(
            code = "RO-LHYAGK",
            name = "RO Sameday Easybox",
            country = "ro",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.ROSAMEDAYBOX,
            boxType = Vendor.BoxType.ROSAMEDAYBOX,
            carrierId = "7455"
        ),
        Vendor(
            code = "SE-PIGZLK",
            name = "SE Post Nord PP",
            country = "se",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.SE_POST_NORD_PP,
            boxType = Vendor.BoxType.SE_POST_NORD_PP,
            carrierId = "4826"
        ),
        Vendor(
            code = "SI-MPIDRW",
            name = "SI Express One PP",
            country = "si",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.SI_EXPRESS_ONE_PP,
            boxType = Vendor.BoxType.SI_EXPRESS_ONE_PP,
            carrierId = "25005"
        ),
        Vendor(
            code = "SI-ERTVHK",
            name = "SI Post Box",
            country = "si",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.SI_POST_BOX,
            boxType = Vendor.BoxType.SI_POST_BOX,
            carrierId = "19517"
        ),
        Vendor(
            code = "SI-TBCCLW",
            name = "SI Post PP",
            country = "si",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.SI_POST_PP,
            boxType = Vendor.BoxType.SI_POST_PP,
            carrierId = "19516"
        ),
        Vendor(
            code = "UA-GMMSTP",
            name = "UA Nova Poshta PP",
            country = "ua",
            pickupPointType = Vendor.PickupPointType.EXTERNAL,
            group = Vendor.Group.UKRAJINA_NOVA_POSHTA,
            boxType = Vendor.BoxType.UKRAJINA_NOVA_POSHTA,
            carrierId = "3616"
        )
    )
}
