/*
 * Holds a page title in LiveData, set once in the constructor and exposed read-only through
 * getTitle for observers.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SettingsViewModel extends ViewModel {

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public SettingsViewModel() {
        title.setValue("设置页面");
    }

    public LiveData<String> getTitle() {
        return title;
    }
}
