/*
 * Holds one LiveData string for the study page, set to a fixed label on construction and exposed
 * read-only through getText.
 */
package app.clockin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StudyPageViewModel extends ViewModel {

    public final MutableLiveData<String> text;

    public StudyPageViewModel() {
        text = new MutableLiveData<>();
        text.setValue("学习页面");
    }

    public LiveData<String> getText() {
        return text;
    }
}
