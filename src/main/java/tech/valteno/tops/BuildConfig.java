package tech.valteno.tops;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.iplus.tops";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 14695;

  public static final String VERSION_NAME = "4.4.0";

  public static final String DOLFIN_PAYMENT_STORE_KEY = "default";

  public static final String PAYMENT_STORE_KEY = "tops";

  public static final String TOPS_DEEP_LINK_URL = "tops://";

  public static final String PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=com.iplus.tops";

  public static final String ALGOLIA_ENDPOINT = BackendUrl.base();

  public static final String MMO_AEM_ENDPOINT = BackendUrl.base();

  public static final String MMO_ALGOLIA_ENDPOINT = BackendUrl.base() + "algolia/v2/api/catalog/";

  public static final String MMO_ENDPOINT = BackendUrl.base();

  public static final String MMO_GRAPHQL_ENDPOINT = BackendUrl.graphql();

  public static final String PDPA_ENDPOINT = BackendUrl.base();

  public static final String STRAINER_ENDPOINT = BackendUrl.base();

  public static final String T1P_ENDPOINT = BackendUrl.base();

  public static final String ALGOLIA_INSIGHT_VERSION = "3.3.1";
}
