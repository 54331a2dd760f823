/*
 * Holds fixed JavaScript snippets for a WebView to run against product, live-stream and survey
 * pages. Each snippet is a StringBuilder that starts with "javascript:" and is completed in the
 * constructor. Most snippets do one of three things: hide page parts by setting display to none,
 * click a close element, or replace element handlers so that clicks call methods on the page
 * object window.override_back_btn_click (jsBack, jsShare, jsCart and others). Each snippet expects
 * its target element to be on the page; if the element is missing, the script throws inside the
 * page.
 */
package cafebabe;

public class WebViewScripts {

    private static final String TAG = WebViewScripts.class.getSimpleName();

    /**
     * The "javascript:" prefix lets the text be loaded as a URL. For example, hideCloseButton ends
     * as "javascript:(function(){document.getElementsByClassName('close-btn')[0].click()})()".
     */
    public StringBuilder backButtonOverride = new StringBuilder("javascript:");
    public StringBuilder backButtonOverrideJQuery= new StringBuilder("javascript:");
    public StringBuilder breadcrumbBackOverride = new StringBuilder("javascript:");
    public StringBuilder cancelButtonOverride =  new StringBuilder("javascript:");

    public StringBuilder productShareOverride =  new StringBuilder("javascript:");
    public StringBuilder showShareLi = new StringBuilder("javascript:");
    public StringBuilder showShortcut = new StringBuilder("javascript:");
    public StringBuilder shareLiOverride = new StringBuilder("javascript:");
    public StringBuilder setShareMessage = new StringBuilder("javascript:");
    public StringBuilder returnShopOverride = new StringBuilder("javascript:");
    public StringBuilder breadcrumbBackAnchor = new StringBuilder("javascript:");
    public StringBuilder removeMyMenu = new StringBuilder("javascript:");

    public StringBuilder hideActionBarFooter = new StringBuilder("javascript:");
    public StringBuilder hideHeaderToolFooter = new StringBuilder("javascript:");
    public StringBuilder hideFooter = new StringBuilder("javascript:");
    public StringBuilder hideHeaderSearch = new StringBuilder("javascript:");
    public StringBuilder hideTjBarFooter = new StringBuilder("javascript:");

    public StringBuilder hideFooterOnly = new StringBuilder("javascript:");
    public StringBuilder hideListHeaderFooter = new StringBuilder("javascript:");

    public StringBuilder cartButtonListener = new StringBuilder("javascript:");
    public StringBuilder confirmSubmitListener = new StringBuilder("javascript:");
    public StringBuilder hidePullAppClose = new StringBuilder("javascript:");
    public StringBuilder hideCloseButton = new StringBuilder("javascript:");

    public StringBuilder clearBackHref = new StringBuilder("javascript:");
    public StringBuilder surveyVerifyClick = new StringBuilder("javascript:");
    public StringBuilder surveyContactClick = new StringBuilder("javascript:");
    public StringBuilder surveyContentClick = new StringBuilder("javascript:");

    public StringBuilder surveyVerifyFocus = new StringBuilder("javascript:");
    public StringBuilder surveyContactFocus = new StringBuilder("javascript:");
    public StringBuilder surveyContentFocus = new StringBuilder("javascript:");

    public StringBuilder liveBottomClick = new StringBuilder("javascript:");
    public StringBuilder hidePullAppCloseScript = new StringBuilder("javascript:");
    public StringBuilder clearLiveMian = new StringBuilder("javascript:");
    public StringBuilder clearMyVideo = new StringBuilder("javascript:");
    public StringBuilder clearMyVideoHtml5 = new StringBuilder("javascript:");
    public StringBuilder hideCouponIcon = new StringBuilder("javascript:");

    public WebViewScripts() {
        // Replaces the back button's onclick and returns false so the link itself does not run.
        this.backButtonOverride.append("(function(){document.getElementById('btn-back').onclick=function(){window.override_back_btn_click.jsBack();return false}})()");
        // Does the same through a jQuery selector, so the page must provide $.
        this.backButtonOverrideJQuery.append("(function(){$('#top-header-1 #btn-back')[0].onclick=function(){window.override_back_btn_click.jsBack();return false}})()");
        // Assigns window.onload and replaces any earlier handler. The first breadcrumb link is
        // rerouted only when its href contains history.go(-1).
        this.breadcrumbBackOverride.append("window.onload = function(){var articleElement=document.getElementById('breadcrumb');var headerElement = articleElement.children;var aElement = headerElement[0].getElementsByTagName('a');if(aElement[0].href.indexOf('javascript:history.go(-1)')!=-1){aElement[0].onclick = function(){window.override_back_btn_click.jsBack();}}}");
        // Binds a jQuery click on the first big style-3 button in the button area, calling
        // jsCancle as that name stands.
        this.cancelButtonOverride.append("$('.button-area .button-style-3-big:first').click(function(){window.override_back_btn_click.jsCancle();})");
        this.productShareOverride.append("(function(){document.getElementById('productDetailShare').onclick=function(){window.override_back_btn_click.jsShare();}})()");
        this.showShareLi.append("(function(){document.getElementById('shareLi').style.display = 'block';})()");
        this.showShortcut.append("(function(){document.getElementsByClassName('shortcut hide')[0].style.display = 'block';})()");
        this.shareLiOverride.append("(function(){$('#base-area-0 #shareLi a')[0].onclick=function(){window.override_back_btn_click.jsShare();}})()");
        // Defines setShareMessage but does not call it. It takes the second slider image when
        // there is more than one and otherwise the first, leaving an empty URL when there is none.
        // It then passes the image URL, product name and promotion text to jsGetShareMessage.
        this.setShareMessage.append("function setShareMessage(){var section = document.getElementById(\"slider\");var imgTaglist = section.querySelectorAll(\"img\");var imgTag = null;if(imgTaglist.length > 1) {imgTag = imgTaglist[1]}else{imgTag = imgTaglist[0]}var imgUrl = \"\";if(imgTag != null){imgUrl = imgTag.src;}var proName = document.getElementById(\"pro-name\").innerText;var proDescription = document.getElementsByClassName(\"j_pageskuPromWord\")[0].innerText;window.override_back_btn_click.jsGetShareMessage(imgUrl,proName,proDescription)}");
        this.returnShopOverride.append("(function(){document.getElementById('returnShop').onclick=function(){window.override_back_btn_click.jsBackShop();}})()");
        // Rewrites only an anchor that has no id and goes back through history. Giving it an id
        // means a second run of this script skips it.
        this.breadcrumbBackAnchor.append("(function(){var breadcrumb = document.getElementById('breadcrumb');var header = breadcrumb.children[0];if(header!=null){var abread = header.children[0];if(abread!=null && abread.id == '' && abread.href.indexOf('javascript:history.go(-1)')!=-1){abread.id = 'override_back_btn_click';abread.href = ''; abread.onclick = function(){window.override_back_btn_click.jsBack();}}}})()");
        // Removes the first header menu item whose text equals a fixed label, then shows #shareLi
        // through jQuery and stops looking.
        this.removeMyMenu.append("(function() {var headerMenu = document.getElementById('basicInfo').getElementsByClassName(\"header-menu\");if(headerMenu.length > 0) {var menuLi = headerMenu[0].querySelectorAll(\"li\");var menuLiNum = menuLi.length;for(i=0; i < menuLi.length; i++){var li = menuLi[i];if(li.textContent == '\u6211\u7684') {li.parentNode.removeChild(li);$(\"#shareLi\").show();break;}}}})()");

        // Hides the action bar title, the common footer and the header tool, using the first
        // element of each class.
        this.hideActionBarFooter.append("(function(){document.getElementsByClassName('actionbar-htit')[0].style.display = 'none';document.getElementsByClassName('comomnfooter')[0].style.display = 'none';document.getElementsByClassName('hbt-headertool')[0].style.display = 'none'; })()");
        this.hideHeaderToolFooter.append("(function(){document.getElementsByClassName('hbt-headertool')[0].style.display = 'none';document.getElementsByClassName('comomnfooter')[0].style.display = 'none'; })()");
        this.hideFooter.append("(function(){document.getElementsByClassName('comomnfooter')[0].style.display = 'none'; })()");
        this.hideTjBarFooter.append("(function(){document.getElementsByClassName('tj-htbar')[0].style.display = 'none';document.getElementsByClassName('comomnfooter')[0].style.display = 'none'; })()");
        // Besides hiding, this removes the search callback element and sets the search form's left
        // margin to 0px.
        this.hideHeaderSearch.append("(function(){document.getElementsByClassName('hbt-headertool')[0].style.display = 'none';document.getElementsByClassName('searchcallback')[0].remove();document.getElementsByClassName('sl-shtxtfrm')[0].style.marginLeft = '0px';document.getElementsByClassName('comomnfooter')[0].style.display = 'none'; })()");

        // Same script text as hideFooter.
        this.hideFooterOnly.append("(function(){document.getElementsByClassName('comomnfooter')[0].style.display = 'none'; })()");
        this.hideListHeaderFooter.append("(function(){document.getElementsByClassName('listHeader-box')[0].style.display = 'none';document.getElementsByClassName('comomnfooter')[0].style.display = 'none'; })()");

        // addEventListener adds the listener next to existing click handlers instead of replacing
        // onclick.
        this.cartButtonListener.append("(function(){document.getElementById('prdDetailAddCart').addEventListener('click',function(){window.override_back_btn_click.jsCart();return false;},false) })()");
        // The submit button reports to the same jsCart bridge method as the add-to-cart button.
        this.confirmSubmitListener.append("(function(){document.getElementById('confirmSubmit').addEventListener('click',function(){window.override_back_btn_click.jsCart();return false;},false) })()");
        // Clicks the first element of the class, using the page's own close behaviour.
        this.hidePullAppClose.append("(function(){document.getElementsByClassName('").append("header-pullapp-close")
                .append("')[0].click()})()");
        this.hideCloseButton.append("(function(){document.getElementsByClassName('").append("close-btn")
                .append("')[0].click()})()");


        // Empties the back button's href.
        this.clearBackHref.append("(function(){document.getElementById('btn-back').href='';})()");
        // Each survey field's onclick is replaced so taps go to a separate bridge method.
        this.surveyVerifyClick.append("(function(){document.getElementById('surveryVerify').onclick=function(){window.override_back_btn_click.jsSurveryVerifyTextClick();}})()");
        this.surveyContactClick.append("(function(){document.getElementById('surveryContact').onclick=function(){window.override_back_btn_click.jsMobileOrEmailClickTextClick();}})()");
        this.surveyContentClick.append("(function(){document.getElementById('surveryContent').onclick=function(){window.override_back_btn_click.jsFeedbackTextClick();}})()");

        // Bare statements with no function wrapper, each focusing one survey field.
        this.surveyVerifyFocus.append("document.getElementById('surveryVerify').focus();");
        this.surveyContactFocus.append("document.getElementById('surveryContact').focus();");
        this.surveyContentFocus.append("document.getElementById('surveryContent').focus();");

        // Sets onclick on the first "live-bottom" element so it calls jsShowLiveProductList.
        this.liveBottomClick.append("(function(){document.getElementsByClassName('").append("live-bottom")
                .append("')[0].onclick=function(){window.override_back_btn_click.jsShowLiveProductList();}})()");
        // Same script text as hidePullAppClose.
        this.hidePullAppCloseScript.append("(function(){document.getElementsByClassName('").append("header-pullapp-close")
                .append("')[0].click()})()");
        // Clears a click handler by assigning an empty string to onclick.
        this.clearLiveMian.append("(function(){document.getElementsByClassName('").append("live-mian")
                .append("')[0].onclick=''})()");
        this.clearMyVideo.append("(function(){document.getElementById('myVideo').onclick=''})()");
        this.clearMyVideoHtml5.append("(function(){document.getElementById('myVideo_html5_api').onclick=''})()");
        // Hides the first "coupon-icon" element.
        this.hideCouponIcon.append("(function(){document.getElementsByClassName('").append("coupon-icon")
                .append("')[0].style.display='none'})()");
    }
}
