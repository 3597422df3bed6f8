package android.databinding;

import android.view.View;

import com.zalsarex.psy.analysis.R;
import com.zalsarex.psy.analysis.databinding.ActivityDetailsFillingBinding;
import com.zalsarex.psy.analysis.databinding.ActivityHomeBinding;
import com.zalsarex.psy.analysis.databinding.ActivityQuestionnaireInstructionsBinding;
import com.zalsarex.psy.analysis.databinding.ActivityQuestionsBinding;
import com.zalsarex.psy.analysis.databinding.ActivitySplashBinding;
import com.zalsarex.psy.analysis.databinding.ActivityThankYouBinding;
import com.zalsarex.psy.analysis.databinding.FragmentSettingsBinding;
import com.zalsarex.psy.analysis.databinding.ItemHomeBinding;
import com.zalsarex.psy.analysis.databinding.QuestionPageBinding;

/**
 * Maps layout resource ids and root view tags to the binding classes for this module's layouts.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Each layout id has exactly one binding class whose bind() checks the view tag; an unknown
     * layout id returns null rather than throwing.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case R.layout.activity_details_filling:
                return ActivityDetailsFillingBinding.bind(view, bindingComponent);
            case R.layout.activity_home:
                return ActivityHomeBinding.bind(view, bindingComponent);
            case R.layout.activity_questionnaire_instructions:
                return ActivityQuestionnaireInstructionsBinding.bind(view, bindingComponent);
            case R.layout.activity_questions:
                return ActivityQuestionsBinding.bind(view, bindingComponent);
            case R.layout.activity_splash:
                return ActivitySplashBinding.bind(view, bindingComponent);
            case R.layout.activity_thank_you:
                return ActivityThankYouBinding.bind(view, bindingComponent);
            case R.layout.fragment_settings:
                return FragmentSettingsBinding.bind(view, bindingComponent);
            case R.layout.item_home:
                return ItemHomeBinding.bind(view, bindingComponent);
            case R.layout.question_page:
                return QuestionPageBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * No layout here is bound from multiple root views, so this overload always returns null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root view tag such as "layout/item_home_0" into its layout id; null or unknown tags
     * give 0.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        // Switching on hashCode narrows the candidates, but the equals check in each case is still
        // needed because different strings can share a hash; a colliding tag falls through to 0.
        switch(code) {
            case -1618828265: {
                if(tag.equals("layout/item_home_0")) {
                    return R.layout.item_home;
                }
                break;
            }
            case 293647131: {
                if(tag.equals("layout/activity_home_0")) {
                    return R.layout.activity_home;
                }
                break;
            }
            case 721204797: {
                if(tag.equals("layout/activity_questionnaire_instructions_0")) {
                    return R.layout.activity_questionnaire_instructions;
                }
                break;
            }
            case 1081144915: {
                if(tag.equals("layout/activity_questions_0")) {
                    return R.layout.activity_questions;
                }
                break;
            }
            case 1117800958: {
                if(tag.equals("layout/fragment_settings_0")) {
                    return R.layout.fragment_settings;
                }
                break;
            }
            case 1188167304: {
                if(tag.equals("layout/activity_details_filling_0")) {
                    return R.layout.activity_details_filling;
                }
                break;
            }
            case 1381076752: {
                if(tag.equals("layout/activity_thank_you_0")) {
                    return R.layout.activity_thank_you;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return R.layout.activity_splash;
                }
                break;
            }
            case 1797577748: {
                if(tag.equals("layout/question_page_0")) {
                    return R.layout.question_page;
                }
                break;
            }
        }
        return 0;
    }

    /**
     * Ids outside the sKeys range return null instead of throwing.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Index positions must match the constants in BR: index 0 is "_all".
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[] {
            "_all"};
    }
}
