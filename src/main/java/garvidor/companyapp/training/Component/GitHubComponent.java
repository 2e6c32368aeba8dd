/*
 * Dagger component that injects Dialog_RequestAdvice from GitHubModule; Global builds one instance
 * at application start.
 */
package garvidor.companyapp.training.Component;

import javax.inject.Singleton;

import dagger.Component;
import garvidor.companyapp.training.Base_Partion.Advice.request.ProfileEdit.Dialog_RequestAdvice;

@Singleton
@Component(modules = GitHubModule.class)
public interface GitHubComponent {
    void inject_request_advice(Dialog_RequestAdvice dialog);
}
