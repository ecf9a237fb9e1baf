// Stand-in for the showcaseview library's DismissType: how a GuideView is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    outside
}
