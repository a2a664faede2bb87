// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SharedStreamService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once
#include "shared/model/stream/HomeScreenWithActivityStream.h"
#include "shared/model/stream/Stream.h"
#include "shared/model/stream/StreamRequest.h"
namespace CEMobileSDK {
class SharedStreamService {
public:
    HomeScreenWithActivityStream* GetHomeScreenWithActivityStream();
    HomeScreenWithActivityStream* RefreshHomeScreenWithActivityStream(const StreamRequest* request, bool forceRefresh, int limit);
    Stream* GetStreams();
    Stream* RefreshStreams(const StreamRequest* request, bool forceRefresh, int limit);
};
}  // namespace CEMobileSDK
