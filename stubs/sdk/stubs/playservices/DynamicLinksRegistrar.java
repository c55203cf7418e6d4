// Stand-in for Google Play services' side of Firebase Dynamic Links (the host has no Play services, which
// firebase-dynamic-links asks for each link): registered in the manifest in place of the library's registrar,
// it hands FirebaseDynamicLinks.getInstance() a DynamicLinks that answers from the link itself.
package stubs.playservices;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.Collections;
import java.util.List;

public final class DynamicLinksRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseDynamicLinks.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new DynamicLinks())
                .build());
    }
}
